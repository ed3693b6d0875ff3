/*
 * Runnable that closes the shared progress dialog when run; WithdrawSubscriber posts it to the
 * main looper after a failed withdraw request.
 */
package com.norlavel.sign.ui.invite;

import com.norlavel.sign.DialogUtils;

class DismissProgressTask implements Runnable {
    final WithdrawSubscriber subscriber;

    DismissProgressTask(WithdrawSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        DialogUtils.dismissDialog();
    }
}
