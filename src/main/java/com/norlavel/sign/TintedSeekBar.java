/*
 * A SeekBar that hands its tinting and extra drawing to a SeekBarTintHelper. The helper loads its
 * settings from the view's attributes at construction, then follows every drawable state change
 * and jump to the current state. It draws after the bar on each onDraw.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintedSeekBar extends SeekBar {
    private final SeekBarTintHelper helper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        // Defaults to the AppCompat seekBarStyle theme attribute.
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        helper.drawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        helper.jumpDrawablesToCurrentState();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        helper.draw(canvas);
    }

    public TintedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Checks that the context uses an AppCompat theme before the helper reads styled
        // attributes.
        androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, getContext());
        helper = new SeekBarTintHelper(this);
        helper.loadFromAttributes(attrs, defStyleAttr);
    }
}
