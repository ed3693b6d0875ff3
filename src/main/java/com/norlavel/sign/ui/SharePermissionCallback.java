/*
 * Runs after the storage permission request in ShareActivity: when granted it saves the given file
 * through BitmapSaver and shows the save tip layout, and when denied it hides that layout.
 */
package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.PermissionListener;

import java.io.File;
import java.util.List;

class SharePermissionCallback implements PermissionListener{

    final ShareActivity activity;
    /**
     * File to save, fixed at construction, so each callback serves one file.
     */
    final File file;

    @Override
    public void onPermissionGranted() {
        BitmapSaver.saveFile(activity, file);
        activity.saveTipLayout.setVisibility(View.VISIBLE);
    }

    SharePermissionCallback(ShareActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
        activity.saveTipLayout.setVisibility(View.GONE);
    }
}
