/*
 * Dialog button handler whose click does nothing; it holds a reference to its
 * UserCoinPaymentCallback owner.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class NoopDialogClickListener implements DialogInterface.OnClickListener {

    final UserCoinPaymentCallback owner;

    NoopDialogClickListener(UserCoinPaymentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
