/*
 * Passes bounds, state, alpha, tint, colour filter and opacity on to an inner drawable held in a
 * DrawableState, and draws that drawable only while the state's enabled flag is set. onStateChange
 * sets the flag from the new state set through RippleUtils.shouldDrawRippleCompat. onResult gives
 * the inner drawable a new shape model.
 */
package com.norlavel.sign;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 包装一个 Drawable，只在状态允许时绘制
 */

public class WrappedDrawable extends Drawable
        implements ResultCallback5, Marker {

    private DrawableState state;

    @Override
    public WrappedDrawable mutate() {
        // Replaces the state with a new DrawableState built from the old one, and getConstantState
        // returns whichever state object is current.
        state = new DrawableState(state);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // While disabled nothing is drawn, yet bounds, tint and alpha still reach the inner
        // drawable.
        if (state.enabled) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        state.drawable.setBounds(bounds);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Reports a change when the superclass, the inner drawable or the enabled flag changed, so
        // any one of them causes a redraw.
        boolean superResult = super.onStateChange(state);
        boolean stateResult = this.state.drawable.setState(state);
        superResult |= stateResult;
        boolean stateEnabled = com.google.android.material.ripple.RippleUtils.shouldDrawRippleCompat(state);
        if (this.state.enabled != stateEnabled) {
            this.state.enabled = stateEnabled;
            superResult = true;
        }
        return superResult;
    }

    /**
     * Builds the inner drawable as a MaterialShapeDrawable from the given shape model.
     */
    public WrappedDrawable(com.google.android.material.shape.ShapeAppearanceModel result) {
        this(new DrawableState(new com.google.android.material.shape.MaterialShapeDrawable(result)));
    }

    WrappedDrawable(DrawableState state) {
        this.state = state;
    }

    @Override
    public void onResult(com.google.android.material.shape.ShapeAppearanceModel result) {
        state.drawable.setShapeAppearanceModel(result);
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so state changes keep arriving to drive the enabled flag.
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        state.drawable.setColorFilter(cf);
    }

    @Override
    public void setTint(int tint) {
        state.drawable.setTint(tint);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.drawable.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }
}
