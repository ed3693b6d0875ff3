/*
 * Dialog button handler that closes the purchase screen owned by its BuyResultCallback; it serves
 * the gift dialog's back button.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {

    final BuyResultCallback owner;


    FinishDialogClickListener(BuyResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
