package com.norlavel.sign;

import android.view.View;

/**
 * Primary swatch of the practice colour dialog: a picked colour shows on the swatch and is saved
 * as the pen's primary colour.
 */
class PrimaryColorListener implements OnColorSelectListener {
    final PracticeColorBottomDialogFragment host;

    PrimaryColorListener(PracticeColorBottomDialogFragment host) {
        this.host = host;
    }

    @Override
    public void onColorChanged(View view, Integer color) {
        host.primaryColorView.setBackgroundColor(color);
        AppConfig config = AppConfig.load(host.getContext());
        if (config != null) {
            config.primaryColor = color;
            config.save(host.getContext());
        }
    }
}
