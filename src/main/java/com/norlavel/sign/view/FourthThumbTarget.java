package com.norlavel.sign.view;

import android.graphics.drawable.Drawable;

import com.norlavel.sign.DrawableCallback;

/**
 * Shows a template's drawable in cell 4 of a TamplateThumbView.
 */
class FourthThumbTarget implements DrawableCallback {
    final TamplateThumbView view;

    FourthThumbTarget(TamplateThumbView view) {
        this.view = view;
    }

    @Override
    public void onDrawableReady(Drawable drawable) {
        view.thumb4.setImageDrawable(drawable);
    }
}
