/*
 * Dismisses the shared loading dialog; AccountLogoutSubscriber.onError posts it through
 * runOnUiThread so this runs on the main thread.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

class HideLoadingRunnable2 implements Runnable{

    final AccountLogoutSubscriber parent;

    @Override
    public void run() {
        DialogUtils.dismissDialog();
    }

    HideLoadingRunnable2(AccountLogoutSubscriber parent) {
        this.parent = parent;
    }
}
