/*
 * Forwards adapter item clicks to the fragment's listener field. The field is read on each click,
 * so clicks are dropped while it is null.
 */
package com.norlavel.sign;

import android.view.View;

class ItemClickAdapterListener implements ItemClickListener3 {

    final CategoryListFragment owner;

    @Override
    public void onItemClick(View v, SignItem item, int position) {
        if (owner.listener != null) {
            owner.listener.onItemSelected(item);
        }
    }

    ItemClickAdapterListener(CategoryListFragment fragment) {
        this.owner = fragment;
    }
}
