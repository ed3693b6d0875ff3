/*
 * On the UI thread after export, closes the progress dialog, bumps the shared counter and opens
 * the video share screen with the file's absolute path.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AppFlags;

import java.io.File;

class ShareFileRunnable implements Runnable {

    final EditCallback host;
    final File file;

    ShareFileRunnable(EditCallback host, File file) {
        this.host = host;
        this.file = file;
    }

    @Override
    public void run() {
        host.activity.signSubscription.dismiss();
        AppFlags.count++;
        ShareVideoActivity.start(host.activity, this.file.getAbsolutePath());
    }
}
