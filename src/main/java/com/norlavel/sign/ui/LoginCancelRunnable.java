package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

/**
 * After a cancelled third-party sign-in: closes the waiting dialog.
 */
class LoginCancelRunnable implements Runnable {
    final LoginCallback2 owner;

    LoginCancelRunnable(LoginCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogUtils.dismissDialog();
    }
}
