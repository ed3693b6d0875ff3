package com.norlavel.sign;

import android.widget.SeekBar;

/**
 * Reports the border size bar of BorderEditDialogFragment to its listener as the user drags it.
 */
class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BorderEditDialogFragment host;

    SizeSeekListener(BorderEditDialogFragment host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.host.listener != null) {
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
