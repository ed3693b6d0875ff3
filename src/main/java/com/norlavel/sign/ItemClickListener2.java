/*
 * Per-row click handler that forwards the clicked view, its bound SignItem and the holder's
 * adapter position to the adapter's listener, if one is set.
 */
package com.norlavel.sign;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final SignItemAdapter owner;
    final SignItem item;
    final ItemViewHolder holder;

    ItemClickListener2(SignItemAdapter owner, SignItem item, ItemViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            // The position is read at click time, so moves since binding are reflected; it can be
            // NO_POSITION while layout is pending or after the row is removed.
            owner.listener.onItemClick(v, item, holder.getAdapterPosition());
        }
    }
}
