package com.norlavel.sign;

import android.view.View;

/**
 * Colour chosen in the colour picker of EditBorderImageBottomDialog: tints every border and the
 * preview with it.
 */
class ColorPickCallback implements OnColorSelectListener {
    final EditBorderImageBottomDialog dialog;

    ColorPickCallback(EditBorderImageBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onColorChanged(View view, Integer color) {
        dialog.applyBackgroundColor(color);
    }
}
