package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

/**
 * After a failed third-party sign-in: closes the waiting dialog so the buttons can be used again.
 */
class LoginFailedRunnable implements Runnable {
    final LoginCallback2 owner;

    LoginFailedRunnable(LoginCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogUtils.dismissDialog();
    }
}
