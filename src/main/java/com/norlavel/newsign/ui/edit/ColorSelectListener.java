/*
 * Receives the export dialog's result, dismisses that dialog first and then hands the chosen
 * ResponseInfo unchanged to the activity's exportVideo.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ExportDialog;
import com.norlavel.sign.ResponseInfo;
import com.norlavel.sign.ResultCallback2;

class ColorSelectListener implements ResultCallback2 {
    final EditActivity activity;

    ColorSelectListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void handle(ExportDialog exportDialog, ResponseInfo responseInfo) {
        exportDialog.dismiss();
        this.activity.exportVideo(responseInfo);
    }
}
