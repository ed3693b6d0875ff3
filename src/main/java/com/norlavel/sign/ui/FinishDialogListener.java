/*
 * Dialog button handler that finishes the activity held by its UserCoinPaymentCallback owner,
 * whatever button index is passed.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {

    final UserCoinPaymentCallback owner;

    FinishDialogListener(UserCoinPaymentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
