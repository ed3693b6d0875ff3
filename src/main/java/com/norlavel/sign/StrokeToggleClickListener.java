package com.norlavel.sign;

import android.view.View;

/**
 * Flips rounded corners on the text dialog's label; the label is updated before the view.
 */
class StrokeToggleClickListener implements View.OnClickListener {
    final TextEditDialogFragment owner;

    StrokeToggleClickListener(TextEditDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.textSource.setCornerMode(!owner.textSource.isCornerMode());
        owner.setStroke(owner.textSource.isCornerMode());
    }
}
