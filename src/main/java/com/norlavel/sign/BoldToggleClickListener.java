package com.norlavel.sign;

import android.view.View;

/**
 * Flips the background span of the text dialog on or off.
 */
class BoldToggleClickListener implements View.OnClickListener {
    final TextEditDialogFragment owner;

    BoldToggleClickListener(TextEditDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.setBold(!owner.boldToggle.isSelected());
    }
}
