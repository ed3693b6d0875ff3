package com.norlavel.sign.view;

import android.graphics.drawable.Drawable;

import com.norlavel.sign.DrawableCallback;

/**
 * Shows a template's drawable in cell 2 of a TamplateThumbView.
 */
class SecondThumbTarget implements DrawableCallback {
    final TamplateThumbView view;

    SecondThumbTarget(TamplateThumbView view) {
        this.view = view;
    }

    @Override
    public void onDrawableReady(Drawable drawable) {
        view.thumb2.setImageDrawable(drawable);
    }
}
