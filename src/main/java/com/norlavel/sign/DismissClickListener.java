/*
 * On click, notifies the sign-in callback and then dismisses the dialog, so the callback runs
 * while the dialog is still showing.
 */
package com.norlavel.sign;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final OnSignInListener callback;
    final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public void onClick(View v) {
        callback.onSignIn();
        dialog.dismiss();
    }

    DismissClickListener(OnSignInListener callback, androidx.appcompat.app.AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
}
