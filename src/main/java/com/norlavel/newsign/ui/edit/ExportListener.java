package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ArtworkCallback;
import com.norlavel.sign.EventPoint;
import com.norlavel.sign.ResponseInfo;

/**
 * 导出
 */
class ExportListener implements ArtworkCallback {

    /**
     * Every callback is forwarded with runOnUiThread, so dialogs are only touched on the UI
     * thread. onProgress ignores the bitmap.
     */
    final String path;
    final ResponseInfo param;
    final EditActivity activity;


    ExportListener(EditActivity act,ResponseInfo param, String path) {
        this.activity = act;
        this.param = param;
        this.path = path;
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(new ShowProgressTask(this));
    }

    @Override
    public void onProgress(int index, int size, EventPoint bitmap) {
        activity.runOnUiThread(new ProgressUpdateTask(this, index, size));
    }

    @Override
    public void onFinish() {
        activity.runOnUiThread(new RetryExportTask(this));
    }

    /**
     * A failed export is abandoned as a failed save is: the progress dialog closes and nothing is
     * saved or shared.
     */
    @Override
    public void onFailure() {
        activity.runOnUiThread(activity::dismissProgressDialog);
    }
}
