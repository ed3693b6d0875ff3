package com.norlavel.sign;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A tap in the colour picker sheet: closes the sheet and hands the colour to the listener.
 */
class ColorPickClickListener implements ItemClickListener6 {
    final BottomSheetDialog dialog;
    final OnColorSelectListener listener;

    ColorPickClickListener(BottomSheetDialog dialog, OnColorSelectListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, Integer color) {
        dialog.dismiss();
        listener.onColorChanged(view, color);
    }
}
