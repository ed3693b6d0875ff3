package com.norlavel.sign;

import android.view.View;

/**
 * Flips the background span of the text editor on or off.
 */
class BoldToggleListener implements View.OnClickListener {
    final TextEditorDialogFragment owner;

    BoldToggleListener(TextEditorDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.applyBold(!owner.boldToggle.isSelected());
    }
}
