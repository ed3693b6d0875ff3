package com.norlavel.sign;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Constant state of a {@link WrappedDrawable}: the shape drawable it draws and whether the
 * current view state lets it draw.
 */
final class DrawableState extends Drawable.ConstantState {
    MaterialShapeDrawable drawable;
    boolean enabled;

    DrawableState(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
        this.enabled = false;
    }

    /** Copy with its own copy of the shape drawable, so a mutated drawable shares nothing. */
    DrawableState(DrawableState orig) {
        this.drawable = (MaterialShapeDrawable) orig.drawable.getConstantState().newDrawable();
        this.enabled = orig.enabled;
    }

    @Override
    public Drawable newDrawable() {
        return new WrappedDrawable(new DrawableState(this));
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
