/*
 * FrameLayout that paints a foreground drawable over the window-inset bands along its four edges.
 * The constructor reads the drawable from the ScrimInsetsFrameLayout styleable and registers a
 * ScrimInsetsListener for window insets. draw paints the top, bottom, left and right bands sized
 * by insets, but only when both insets and the drawable are non-null. While the view is attached,
 * the drawable's callback points at this view so the drawable can request redraws.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ThemeEnforcement;

public class ScrimInsetsLayout extends FrameLayout {
    Drawable insetForeground;
    /**
     * draw paints nothing while this is null; this class itself only reads it.
     */
    Rect insets;
    private Rect scratchRect = new Rect();
    private boolean drawTopInset = true;
    private boolean drawBottomInset = true;

    public ScrimInsetsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        attrs,
                        com.google.android.material.R.styleable.ScrimInsetsFrameLayout,
                        defStyleAttr,
                        com.google.android.material.R.style.Widget_Design_ScrimInsetsFrameLayout);
        // getDrawable returns null when the attribute is unset, and then draw paints no bands.
        this.insetForeground = a.getDrawable(com.google.android.material.R.styleable.ScrimInsetsFrameLayout_insetForeground);
        // The TypedArray must be recycled once read and not used afterwards.
        a.recycle();
        // Sets the no-draw flag, which lets the framework skip this view's own drawing until the
        // flag is cleared.
        this.setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(
                this,
                new ScrimInsetsListener(this));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        if (this.insets != null && this.insetForeground != null) {
            int sc = canvas.save();
            // Translating by the scroll offset keeps the bands fixed to the visible area when the
            // content scrolls.
            canvas.translate((float) this.getScrollX(), (float) this.getScrollY());
            if (this.drawTopInset) {
                // The top band spans the full width: a 1080x1920 view with a top inset of 63
                // paints 0,0 to 1080,63.
                this.scratchRect.set(0, 0, width, this.insets.top);
                this.insetForeground.setBounds(this.scratchRect);
                this.insetForeground.draw(canvas);
            }

            if (this.drawBottomInset) {
                // The bottom band covers the last insets.bottom rows: with height 1920 and a
                // bottom inset of 126, it spans y 1794 to 1920.
                this.scratchRect.set(0, height - this.insets.bottom, width, height);
                this.insetForeground.setBounds(this.scratchRect);
                this.insetForeground.draw(canvas);
            }

            // The side bands run only between the top and bottom insets, so the corners are not
            // painted twice. They are painted whatever the top and bottom flags are set to.
            this.scratchRect.set(0, this.insets.top, this.insets.left, height - this.insets.bottom);
            this.insetForeground.setBounds(this.scratchRect);
            this.insetForeground.draw(canvas);

            this.scratchRect.set(
                    width - this.insets.right,
                    this.insets.top,
                    width,
                    height - this.insets.bottom);
            this.insetForeground.setBounds(this.scratchRect);
            this.insetForeground.draw(canvas);
            // Undoes the translate so later drawing is not shifted.
            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.insetForeground != null) {
            // With the callback set, a changing drawable can invalidate this view; clearing it on
            // detach drops the drawable's reference to the view.
            this.insetForeground.setCallback(this);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.insetForeground != null) {
            this.insetForeground.setCallback(null);
        }

    }

    /**
     * Does nothing here; subclasses may override it.
     */
    protected void onInsetsChanged(WindowInsetsCompat insets) {
    }

    /**
     * Takes effect on the next draw, because this setter does not invalidate the view.
     */
    public void setDrawTopInset(boolean drawTopInset) {
        this.drawTopInset = drawTopInset;
    }

    public void setDrawBottomInset(boolean drawBottomInset) {
        this.drawBottomInset = drawBottomInset;
    }
}
