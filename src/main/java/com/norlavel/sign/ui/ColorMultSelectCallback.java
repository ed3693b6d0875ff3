/*
 * Color picker callback for multi-select: each selected item flips its selection state in the
 * activity's color adapter, and then the label showing the selection is refreshed.
 */
package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.ColorSelectCallbackApi;

class ColorMultSelectCallback implements ColorSelectCallbackApi {
    final ColorMultSelectActivity activity;

    ColorMultSelectCallback(ColorMultSelectActivity colorMultSelectActivity) {
        this.activity = colorMultSelectActivity;
    }

    @Override
    public void onItemSelected(View view, int i, int i2) {
        // Only the position argument i2 is used. Toggling means a second pick of the same position
        // clears it again.
        this.activity.colorAdapter.toggleSelection(i2);
        this.activity.updateSelectionText();
    }
}
