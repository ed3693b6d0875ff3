package com.norlavel.sign.view;

import android.graphics.drawable.Drawable;

import com.norlavel.sign.DrawableCallback;

/**
 * Shows a template's drawable in cell 3 of a TamplateThumbView.
 */
class ThirdThumbTarget implements DrawableCallback {
    final TamplateThumbView view;

    ThirdThumbTarget(TamplateThumbView view) {
        this.view = view;
    }

    @Override
    public void onDrawableReady(Drawable drawable) {
        view.thumb3.setImageDrawable(drawable);
    }
}
