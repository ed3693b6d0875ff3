/*
 * Shows the progress dialog on the UI thread and stores it in the activity, where
 * ProgressUpdateTask updates it and dismissProgressDialog closes it.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ProgressDialogFragment;

/**
 * 显示进度条
 */
class ShowProgressTask implements Runnable{

    final ExportListener owner;

    ShowProgressTask(ExportListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.progressDialog = ProgressDialogFragment.show(owner.activity.getSupportFragmentManager());
    }
}
