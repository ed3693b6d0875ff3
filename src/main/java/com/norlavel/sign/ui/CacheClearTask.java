/*
 * Runnable that closes the dialog currently shown through DialogUtils when it runs; it also holds
 * the subscriber given at construction.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

class CacheClearTask implements Runnable {
    final MultEditSubscriber subscriber;

    CacheClearTask(MultEditSubscriber multEditSubscriber) {
        this.subscriber = multEditSubscriber;
    }

    @Override
    public void run() {
        DialogUtils.dismissDialog();
    }
}
