/*
 * Closes the purchase screen when the button of the non-gift success dialog is pressed, reaching
 * the activity through BuyResultCallback.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class FinishDialogListenerOk implements DialogInterface.OnClickListener {
    final BuyResultCallback owner;

    FinishDialogListenerOk(BuyResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
