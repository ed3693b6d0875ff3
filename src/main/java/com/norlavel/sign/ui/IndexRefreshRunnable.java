/*
 * Deferred task that tells the index activity to open its first page when it runs.
 */
package com.norlavel.sign.ui;

class IndexRefreshRunnable implements Runnable {
    final IndexActivity activity;

    IndexRefreshRunnable(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openFirstPage();
    }
}
