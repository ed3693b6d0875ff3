package com.norlavel.sign;

import android.widget.SeekBar;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final SignSettingsFragment owner;

    SeekBarChangeListener(SignSettingsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Without a preview callback the style is not changed at all.
        if (owner.previewCallback != null) {
            SignStyle p = SignStyle.getInstance(owner.q());
            // The progress is scaled down by ten, e.g. progress 25 gives 2.5.
            float value = progress / 10f;
            p.setEmbossSpacular(value);
            owner.previewCallback.refresh();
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
