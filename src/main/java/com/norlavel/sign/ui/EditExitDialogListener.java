/*
 * Dialog button handler that closes the dialog and then finishes the edit activity. It does this
 * for whichever button index is pressed.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class EditExitDialogListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditExitDialogListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
