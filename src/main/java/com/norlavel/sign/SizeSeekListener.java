package com.norlavel.sign;

import android.widget.SeekBar;

/**
 * A size bar being dragged: the border size of BorderEditDialogFragment goes to its listener, and
 * the eraser's bar sets its strength (progress / 100).
 */
class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BorderEditDialogFragment host;
    final EraserFragment eraser;

    SizeSeekListener(BorderEditDialogFragment host) {
        this.host = host;
        this.eraser = null;
    }

    SizeSeekListener(EraserFragment eraser) {
        this.host = null;
        this.eraser = eraser;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.eraser != null) {
            this.eraser.strength = progress / 100f;
        } else if (this.host.listener != null) {
            this.host.listener.onSizeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
