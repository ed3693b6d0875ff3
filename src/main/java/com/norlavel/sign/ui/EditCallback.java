/*
 * Relays export events to the edit screen, posting each one to the UI thread with runOnUiThread.
 * Start shows a progress dialog, progress updates it, completion opens sharing and an error is
 * reported.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.ExportCallback;

import java.io.File;

class EditCallback implements ExportCallback {

    final EditActivity activity;

    EditCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(new EditPlayRunnable(this));
    }

    @Override
    public void onProgress(final int progress, String msg) {
        activity.runOnUiThread(new EditProgressRunnable(this, progress));
    }

    @Override
    public void onComplete(File file) {
        activity.runOnUiThread(new ShareFileRunnable(this, file));
    }

    @Override
    public void onError(String message) {
        // The message is logged on the calling thread before the UI runnable is posted.
        ErrorLogger.log(message);
        activity.runOnUiThread(new EditErrorRunnable(this));
    }
}
