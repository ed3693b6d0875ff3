/*
 * Copies SeekBar progress into the shared SignStyle blur alpha, notifies the owner's listener and
 * shows the stored value with a percent sign.
 */
package com.norlavel.sign;

import android.widget.SeekBar;

class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    final ShadowEmbossFragment owner;

    ProgressChangeListener(ShadowEmbossFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Without a listener the progress is not stored at all, so SignStyle keeps its earlier
        // value.
        if (owner.listener != null) {
            SignStyle load = SignStyle.getInstance(owner.getContext());
            load.setBlurAlpha(progress);
            owner.listener.onConfirm();
            owner.percentText.setText(load.getBlurAlpha() + "%");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
