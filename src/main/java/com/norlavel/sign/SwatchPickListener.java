package com.norlavel.sign;

import android.view.View;

/**
 * A tapped swatch in the colour tab becomes the sign colour (both stops) of the shared SignStyle;
 * the fragment's listener is then told to apply it.
 */
class SwatchPickListener implements ItemClickListener6 {
    final ColorPickerFragment2 fragment;

    SwatchPickListener(ColorPickerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Integer color) {
        SignStyle style = SignStyle.getInstance(fragment.getContext());
        style.setColor(color);
        style.save(fragment.getContext());
        if (fragment.pickListener != null) {
            fragment.pickListener.onConfirm();
        }
    }
}
