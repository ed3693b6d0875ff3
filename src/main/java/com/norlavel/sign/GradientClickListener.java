package com.norlavel.sign;

import android.view.View;

/**
 * A tapped gradient becomes the board background (style type 2) through the page's host.
 */
class GradientClickListener implements MultiSelectAdapter.OnItemClick<int[]> {
    final ColorPickerFragment fragment;

    GradientClickListener(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int[] colors, int position) {
        if (fragment.listener != null) {
            ActionEvent style = new ActionEvent();
            style.setType(2);
            style.setColors(colors);
            fragment.listener.onFontChanged(style);
        }
    }
}
