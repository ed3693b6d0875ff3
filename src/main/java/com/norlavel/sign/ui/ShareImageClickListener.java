/*
 * Click listener that opens a single-image preview of the share screen's image path, passing the
 * clicked view along.
 */
package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.ImagePreviewData;

class ShareImageClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareImageClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        ImagePreviewActivity.startSingle(this.activity, new ImagePreviewData(1, this.activity.imagePath), view);
    }
}
