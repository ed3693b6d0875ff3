/*
 * Reports the screen height and width in pixels, reading them from the DisplayMetrics passed in at
 * construction on every call.
 */
package com.norlavel.sign;

import android.util.DisplayMetrics;

final class ScreenSizeProvider implements ScreenSizeSource {
    private final DisplayMetrics displayMetrics;

    ScreenSizeProvider(DisplayMetrics metrics) {
        displayMetrics = metrics;
    }

    @Override
    public int getHeight() {
        return displayMetrics.heightPixels;
    }

    @Override
    public int getWidth() {
        return displayMetrics.widthPixels;
    }
}
