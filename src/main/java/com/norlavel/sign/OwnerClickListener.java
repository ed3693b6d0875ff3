/*
 * Passes a click to the owner's callback with the owner's item, both read when the click happens.
 */
package com.norlavel.sign;

import android.view.View;

class OwnerClickListener implements View.OnClickListener {
    final ItemBinding owner;

    OwnerClickListener(ItemBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onItemClicked(owner.item);
    }
}
