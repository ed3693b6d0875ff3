package com.norlavel.sign;

import android.view.View;

/**
 * Receives the colour picked from a colour list, with the view that was tapped.
 */
public interface OnColorSelectListener {
    void onColorChanged(View view, Integer color);
}
