package com.norlavel.sign.view;

import android.graphics.drawable.Drawable;

import com.norlavel.sign.DrawableCallback;

/**
 * Shows a template's drawable in cell 1 of a TamplateThumbView.
 */
class FirstThumbTarget implements DrawableCallback {
    final TamplateThumbView view;

    FirstThumbTarget(TamplateThumbView view) {
        this.view = view;
    }

    @Override
    public void onDrawableReady(Drawable drawable) {
        view.thumb1.setImageDrawable(drawable);
    }
}
