/*
 * Starts the share screen with the saved image path; ShareTask posts this to the UI thread once
 * the capture is saved.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ui.ShareActivity;

class ShareRunnable implements Runnable {
    final ShareTask owner;
    final String text;

    ShareRunnable(ShareTask shareTask, String str) {
        this.owner = shareTask;
        this.text = str;
    }

    @Override
    public void run() {
        ShareActivity.start(this.owner.host.activity, this.text);
    }
}
