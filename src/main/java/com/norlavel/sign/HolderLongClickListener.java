/*
 * Passes a long press on an item view to the adapter's long-click listener, together with the
 * holder's position when the press happens.
 */
package com.norlavel.sign;

import android.view.View;

class HolderLongClickListener implements View.OnLongClickListener {
    final ItemAdapter host;
    final ItemViewHolder holder;

    HolderLongClickListener(ItemAdapter adapter, ItemViewHolder viewHolder) {
        this.host = adapter;
        this.holder = viewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        if (host.itemLongClickListener != null) {
            host.itemLongClickListener.onItemLongClick(view, holder.getBindingPosition());
        }
        // Reports the press as consumed even when no listener is set.
        return true;
    }
}
