/*
 * Opens the gift-code list and then finishes the purchase screen, so going back from the list does
 * not return to payment.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class GiftCodeDialogClickListener implements DialogInterface.OnClickListener {

    final BuyResultCallback owner;

    GiftCodeDialogClickListener(BuyResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GiftCodeListActivity.start(owner.activity);
        owner.activity.finish();
    }
}
