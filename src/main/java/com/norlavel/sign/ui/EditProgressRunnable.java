/*
 * Pushes one export progress value onto the dialog that EditPlayRunnable stored, so that runnable
 * must have run first.
 */
package com.norlavel.sign.ui;

class EditProgressRunnable implements Runnable {

    final EditCallback host;
    final int progress;

    EditProgressRunnable(EditCallback host, int progress) {
        this.host = host;
        this.progress = progress;
    }

    @Override
    public void run() {
        host.activity.signSubscription.setProgress(progress);
    }
}
