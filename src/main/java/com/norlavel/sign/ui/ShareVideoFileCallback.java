/*
 * Permission outcome for a saved file at path. When permission is granted, the file is passed to
 * the media scanner and the activity's save layout is shown; when it is denied, that layout is
 * hidden.
 */
package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.PermissionListener;

import java.io.File;
import java.util.List;

class ShareVideoFileCallback implements PermissionListener {
    final String path;
    final ShareVideoActivity activity;

    @Override
    public void onPermissionGranted() {
        BitmapSaver.notifyMediaScanner(activity, new File(path));
        activity.saveLayout.setVisibility(View.VISIBLE);
    }

    ShareVideoFileCallback(ShareVideoActivity shareVideoActivity, String str) {
        this.activity = shareVideoActivity;
        this.path = str;
    }

    @Override
    public void onPermissionDenied(List<String> list) {
        activity.saveLayout.setVisibility(View.GONE);
    }
}
