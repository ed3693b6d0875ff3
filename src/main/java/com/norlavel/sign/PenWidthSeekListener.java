package com.norlavel.sign;

import android.widget.SeekBar;

/**
 * The brush panel's width bar: the width applies live and is saved; the host is told when the
 * drag ends.
 */
class PenWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BrushSettingFragment fragment;

    PenWidthSeekListener(BrushSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SignStyle.getInstance(fragment.getContext()).setPenWidth(progress);
        AppConfig.getInstance(fragment.getContext()).savePenWidth(fragment.getContext(), progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (fragment.listener != null) {
            fragment.listener.onConfirm();
        }
    }
}
