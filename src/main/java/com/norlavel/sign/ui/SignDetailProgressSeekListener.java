/*
 * Seeks the sign view whenever the seek bar moves, whether the move came from the user or from
 * code.
 */
package com.norlavel.sign.ui;

import android.widget.SeekBar;

class SignDetailProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SignDetailActivity activity;

    SignDetailProgressSeekListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The view's progress listener is removed around seekTo and then restored, so the seek
        // does not echo back into the bar; SignDetailProgressListener does the mirror-image step.
        activity.signView.setProgressListener(null);
        activity.signView.seekTo(progress);
        activity.signView.setProgressListener(activity.signViewListener);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
