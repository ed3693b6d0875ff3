/*
 * Runnable whose run closes the dialog shown through DialogUtils.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

class ShareVideoCleanTask implements Runnable {
    final UserCleanAuthCallback owner;

    ShareVideoCleanTask(UserCleanAuthCallback userCleanAuthCallback) {
        this.owner = userCleanAuthCallback;
    }

    @Override
    public void run() {
        DialogUtils.dismissDialog();
    }
}
