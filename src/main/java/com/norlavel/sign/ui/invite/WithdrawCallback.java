/*
 * Forwards the card type, bank name and card number submitted in the withdraw dialog to
 * InviteConsoleActivity.submitWithdraw.
 */
package com.norlavel.sign.ui.invite;

import com.norlavel.sign.SignCallback;

class WithdrawCallback implements SignCallback {
    final InviteConsoleActivity activity;

    WithdrawCallback(InviteConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String cardType, String bankName, String number) {
        activity.submitWithdraw(cardType, bankName, number);
    }
}
