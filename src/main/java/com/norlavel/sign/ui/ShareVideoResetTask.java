/*
 * Runnable whose run closes the dialog shown through DialogUtils; it does the same work as
 * ShareVideoCleanTask.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

class ShareVideoResetTask implements Runnable {
    final UserCleanAuthCallback owner;

    @Override
    public void run() {
        DialogUtils.dismissDialog();
    }

    ShareVideoResetTask(UserCleanAuthCallback userCleanAuthCallback) {
        this.owner = userCleanAuthCallback;
    }
}
