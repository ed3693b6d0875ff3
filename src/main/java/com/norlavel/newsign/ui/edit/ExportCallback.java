/*
 * Saves an exported file to the gallery once permission is granted and reports the outcome. On
 * success a confirm dialog shows the saved path, with an ExportDoneListener on its button; on a
 * failed save or a denied permission, the progress dialog is closed.
 */
package com.norlavel.newsign.ui.edit;

import android.text.TextUtils;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ConfirmDialogBuilder;
import com.norlavel.sign.PermissionListener;

import java.io.File;
import java.util.List;

class ExportCallback implements PermissionListener {
    final EditActivity activity;
    final String filePath;

    @Override
    public void onPermissionGranted() {
        String path = BitmapSaver.saveToGallery(this.activity, new File(this.filePath));
        // The success branch returns without closing the progress dialog here. Only an empty path
        // from saveToGallery reaches dismissProgressDialog.
        if (!TextUtils.isEmpty(path)) {
            ConfirmDialogBuilder.create(this.activity).setTitle("导出成功").setPositiveButton("确认", new ExportDoneListener(this)).setMessage("已导出到相册\n" + path).show();
            return;
        }
        this.activity.dismissProgressDialog();
    }

    ExportCallback(EditActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onPermissionDenied(List<String> list) {
        this.activity.dismissProgressDialog();
    }
}
