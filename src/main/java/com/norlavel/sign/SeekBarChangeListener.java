/*
 * Applies seek bar moves to the shared SignStyle's emboss specular value, notifies the owning
 * fragment's listener, and shows the new value.
 */
package com.norlavel.sign;

import android.widget.SeekBar;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final ShadowEmbossFragment owner;

    SeekBarChangeListener(ShadowEmbossFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Nothing changes while the fragment has no listener, so the style is not altered before
        // one is set.
        if (owner.listener != null) {
            SignStyle p = SignStyle.getInstance(owner.getContext());
            // Progress is in tenths: a progress of 25 stores 2.5 and displays "2.5".
            float value = progress / 10f;
            p.setEmbossSpacular(value);
            owner.listener.onConfirm();
            owner.specularValueView.setText("" + value);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
