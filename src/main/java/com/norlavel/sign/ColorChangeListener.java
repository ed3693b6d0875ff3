/*
 * Reacts to a picked color by painting the host fragment's secondary color view, then passes the
 * color to the fragment's listener when one is set.
 */
package com.norlavel.sign;

import android.view.View;

class ColorChangeListener implements OnColorSelectListener {
    final PracticeColorBottomDialogFragment host;

    ColorChangeListener(PracticeColorBottomDialogFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onColorChanged(View view, Integer num) {
        host.secondaryColorView.setBackgroundColor(num.intValue());
        if (host.listener != null) {
            host.listener.onColorSelected(num.intValue());
        }
    }

}
