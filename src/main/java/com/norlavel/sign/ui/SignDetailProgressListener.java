/*
 * Mirrors the sign view's playback progress onto the opacity seek bar.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ProgressListener;

class SignDetailProgressListener implements ProgressListener {

    final SignDetailActivity activity;

    SignDetailProgressListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        // The seek listener is detached during setProgress, so this programmatic move does not
        // seek the sign view and echo between the two listeners.
        activity.opacitySeekBar.setOnSeekBarChangeListener(null);
        activity.opacitySeekBar.setProgress(progress);
        activity.opacitySeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
    }
}
