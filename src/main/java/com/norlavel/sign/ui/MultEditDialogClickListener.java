/*
 * Handles the choice list of the multi-edit dialog. Item 0 saves the board and item 1 calls
 * bindBoardCallback.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class MultEditDialogClickListener implements DialogInterface.OnClickListener {
    final MultEditActivity activity;

    MultEditDialogClickListener(MultEditActivity multEditActivity) {
        this.activity = multEditActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                this.activity.saveBoard();
                return;
            case 1:
                this.activity.bindBoardCallback();
                return;
            // Any other index is ignored.
            default:
                return;
        }
    }
}
