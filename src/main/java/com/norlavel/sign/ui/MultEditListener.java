/*
 * Export listener for the multi-edit screen that moves each export event onto the UI thread.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.ExportListener;

import java.io.File;

class MultEditListener implements ExportListener {
    final MultEditActivity activity;

    MultEditListener(MultEditActivity multEditActivity) {
        this.activity = multEditActivity;
    }

    @Override
    public void onStart() {
        // Each callback posts its own Runnable because export events may arrive off the UI thread.
        this.activity.runOnUiThread(new EditorSetupRunnable(this));
    }

    @Override
    public void onProgress(int i, String str) {
        this.activity.runOnUiThread(new SetProgressRunnable(this, i));
    }

    @Override
    public void onSaved(File file) {
        this.activity.runOnUiThread(new ShareVideoRunnable(this, file));
    }

    @Override
    public void onError(String str) {
        // The message is logged on the calling thread before the UI is updated.
        ErrorLogger.log(str);
        this.activity.runOnUiThread(new ExportErrorRunnable(this));
    }
}
