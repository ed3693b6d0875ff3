package com.norlavel.sign;

import android.graphics.drawable.Drawable;

/**
 * Receives the drawable of a board style (image, gradient or colour) once it is ready.
 */
public interface DrawableCallback {
    void onDrawableReady(Drawable drawable);
}
