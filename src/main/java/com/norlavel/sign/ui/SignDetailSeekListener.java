/*
 * Applies a seek bar value as the pen width on every change, including programmatic ones. It
 * updates the shared style, saves the width in the app config and redraws the sign view.
 */
package com.norlavel.sign.ui;

import android.widget.SeekBar;

import com.norlavel.sign.AppConfig;
import com.norlavel.sign.SignStyle;

class SignDetailSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SignDetailActivity activity;

    SignDetailSeekListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The style is set before redraw so the redrawn strokes use the new width.
        SignStyle.getInstance(activity).setPenWidth(progress);
        AppConfig.getInstance(activity).savePenWidth(activity, progress);
        activity.signView.redraw();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
