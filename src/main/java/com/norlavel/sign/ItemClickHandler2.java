package com.norlavel.sign;

import android.view.View;

/**
 * Forwards a click on one list item to the adapter's item listener.
 */
class ItemClickHandler2 implements View.OnClickListener {
    final ItemListAdapter owner2;

    final ListItem itemData;

    @Override
    public void onClick(View v) {
        // The listener is read at click time; when it is null the click does nothing.
        if (owner2.itemListener != null) {
            owner2.itemListener.onItemClick(itemData);
        }
    }

    ItemClickHandler2(ItemListAdapter owner2, ListItem itemData) {
        this.owner2 = owner2;
        this.itemData = itemData;
    }
}
