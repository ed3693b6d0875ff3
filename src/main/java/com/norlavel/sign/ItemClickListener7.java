/*
 * Forwards a tap to the adapter's itemClickListener along with the holder's current item position,
 * and does nothing when no listener is set.
 */
package com.norlavel.sign;

import android.view.View;

class ItemClickListener7 implements View.OnClickListener {

    final ItemListAdapter holder;

    final ItemListHolder item;

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a listener set after binding still gets the
        // click.
        if (holder.itemClickListener != null) {
            holder.itemClickListener.onItemClick(v, item.getItemPosition());
        }
    }

    ItemClickListener7(ItemListAdapter holder, ItemListHolder item) {
        this.holder = holder;
        this.item = item;
    }
}
