/*
 * Forwards drawing, sizing, state, level, alpha, filter and tint calls to a wrapped Drawable. The
 * wrapper registers itself as the inner drawable's callback and relays its invalidate and schedule
 * requests through the wrapper's own callback, so whatever hosts the wrapper redraws when the
 * inner drawable changes. The delegating methods dereference the wrapped drawable, so one must be
 * set before they are called.
 */
package com.norlavel.sign;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

    private Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        setDrawable(drawable);
    }

    public void setDrawable(Drawable drawable) {
        Drawable drawable2 = this.drawable;
        // Unhooks the old drawable first so it stops sending invalidations to this wrapper after
        // it has been replaced.
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.drawable = drawable;
        // A null argument is accepted and leaves the wrapper holding no drawable.
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    /**
     * Returns the inner drawable's current drawable, not this wrapper.
     */
    public Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    public boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    public int[] getState() {
        return this.drawable.getState();
    }

    public Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    /**
     * The argument is ignored: any invalidation from the inner drawable becomes an invalidation of
     * the wrapper, passed on to the wrapper's own callback.
     */
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    public boolean isAutoMirrored() {
        // Goes through DrawableCompat so the call works on API levels where Drawable lacks it; the
        // hotspot and tint setters below do the same.
        return DrawableCompat.isAutoMirrored(this.drawable);
    }

    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    public void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    /**
     * Keeps the inner drawable's bounds equal to the wrapper's, because draw paints the inner
     * drawable directly onto the canvas.
     */
    protected void onBoundsChange(Rect rect) {
        this.drawable.setBounds(rect);
    }

    /**
     * Returns the inner drawable's answer, which tells the framework whether the level change
     * needs a redraw.
     */
    protected boolean onLevelChange(int i) {
        return this.drawable.setLevel(i);
    }

    /**
     * Animation frames of the inner drawable are scheduled under the wrapper, the drawable the
     * host actually knows about.
     */
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        scheduleSelf(runnable, j);
    }

    public void setAlpha(int i) {
        this.drawable.setAlpha(i);
    }

    public void setAutoMirrored(boolean z) {
        DrawableCompat.setAutoMirrored(this.drawable, z);
    }

    public void setChangingConfigurations(int i) {
        this.drawable.setChangingConfigurations(i);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    public void setDither(boolean z) {
        this.drawable.setDither(z);
    }

    public void setFilterBitmap(boolean z) {
        this.drawable.setFilterBitmap(z);
    }

    public void setHotspot(float f, float f2) {
        DrawableCompat.setHotspot(this.drawable, f, f2);
    }

    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableCompat.setHotspotBounds(this.drawable, i, i2, i3, i4);
    }

    /**
     * The inner drawable's return value reports whether its appearance changed with the new state.
     */
    public boolean setState(int[] iArr) {
        return this.drawable.setState(iArr);
    }

    public void setTint(int i) {
        DrawableCompat.setTint(this.drawable, i);
    }

    public void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.drawable, colorStateList);
    }

    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.drawable, mode);
    }

    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.drawable.setVisible(z, z2);
    }

    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
