package com.norlavel.sign;

import android.view.View;

/**
 * Moves the text editor's label to the next alignment (left, center, right, then left again).
 */
class AlignToggleListener implements View.OnClickListener {
    final TextEditorDialogFragment owner;

    AlignToggleListener(TextEditorDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.textSource.setAlignIndex((owner.textSource.getAlignIndex() + 1) % 3);
        owner.cycleAlignment();
    }
}
