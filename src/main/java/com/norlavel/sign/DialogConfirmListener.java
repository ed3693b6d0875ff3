/*
 * Click listener that dismisses its ConfirmDialog whichever button was pressed; the clicked dialog
 * and button index are ignored.
 */
package com.norlavel.sign;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {

    final ConfirmDialog dialog;

    DialogConfirmListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogIn, int which) {
        dialog.dismiss();
    }
}
