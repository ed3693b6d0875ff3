/*
 * Click listener that reports a cancel to the sign-in listener and then dismisses the given
 * dialog, in that order.
 */
package com.norlavel.sign;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final OnSignInListener target;
    final androidx.appcompat.app.AlertDialog dialog;

    DialogDismissListener(OnSignInListener onSignInListener, androidx.appcompat.app.AlertDialog alertDialogBase) {
        this.target = onSignInListener;
        this.dialog = alertDialogBase;
    }

    @Override
    public void onClick(View v) {
        this.target.onCancel();
        this.dialog.dismiss();
    }
}
