package com.norlavel.sign;

import android.view.View;

/**
 * Moves the text dialog's label to the next alignment (left, center, right, then left again).
 */
class AlignButtonClickListener implements View.OnClickListener {
    final TextEditDialogFragment owner;

    AlignButtonClickListener(TextEditDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.textSource.setAlignIndex((owner.textSource.getAlignIndex() + 1) % 3);
        owner.toggleAlignment();
    }
}
