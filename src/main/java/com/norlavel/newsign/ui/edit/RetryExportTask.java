/*
 * Runs on the UI thread when an export finishes and passes the exported file path and the
 * requested media source to pickMedia.
 */
package com.norlavel.newsign.ui.edit;

class RetryExportTask implements Runnable{

    final ExportListener owner;

    RetryExportTask(ExportListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.pickMedia(owner.param.getMediaSource(),owner.path);
    }
}
