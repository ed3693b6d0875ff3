/*
 * Turns an export's frame index and count into a whole-number percentage for the progress dialog.
 */
package com.norlavel.newsign.ui.edit;

/**
 * 进度更新
 */
class ProgressUpdateTask implements Runnable{

    final int index;
    final int size;
    final ExportListener owner;

    ProgressUpdateTask(ExportListener owner, int index, int size){
        this.owner = owner;
        this.index = index;
        this.size = size;
    }

    @Override
    public void run() {
        // Skipped when no dialog is showing, for example after dismissProgressDialog has run.
        if (owner.activity.progressDialog != null) {
            // Integer division truncates: index 7 of size 20 gives 700 / 20 = 35, and index 1 of 3
            // gives 33.
            owner.activity.progressDialog.setProgress(index * 100 / size);
        }
    }
}
