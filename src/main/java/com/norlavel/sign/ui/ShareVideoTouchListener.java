/*
 * Opens the activity's video in VideoPreviewActivity, wrapped as media type 2, when a touch starts
 * on the view.
 */
package com.norlavel.sign.ui;

import android.view.MotionEvent;
import android.view.View;

import com.norlavel.sign.ImagePreviewData;

class ShareVideoTouchListener implements View.OnTouchListener {
    final ShareVideoActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN opens the preview, so one gesture launches it once rather than on every
        // move or up event.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ImagePreviewData video = new ImagePreviewData(2, activity.videoPath);
            VideoPreviewActivity.start(activity, video);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    ShareVideoTouchListener(ShareVideoActivity shareVideoActivity) {
        this.activity = shareVideoActivity;
    }
}
