/*
 * Static helpers for image views: scale type checks, a drawable presence check and a color helper.
 */
package com.norlavel.sign;

import android.widget.ImageView;

class ScaleTypes {

    /**
     * A null type gives false, MATRIX throws IllegalStateException instead of returning, and every
     * other type gives true.
     */
    static boolean isSupportedScaleType(final ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            return false;
        }

        switch (scaleType) {
            case MATRIX:
                throw new IllegalStateException("Matrix scale type is not supported");
        }
        return true;
    }

    static boolean hasDrawable(ImageView imageView) {
        return imageView.getDrawable() != null;
    }

    static int alphaOf(int color) {
        return (color & 0xFF00) >> 8;
    }
}
