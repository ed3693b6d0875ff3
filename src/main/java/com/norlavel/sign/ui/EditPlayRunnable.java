/*
 * Runs on the UI thread at export start, showing the progress dialog and storing it on the
 * activity for later runnables to use.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ProgressDialogFragment;

class EditPlayRunnable implements Runnable {

    final EditCallback host;

    EditPlayRunnable(EditCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        EditActivity activity = host.activity;
        activity.signSubscription = ProgressDialogFragment.show(activity.getSupportFragmentManager());
    }
}
