package com.norlavel.sign;

import android.content.Context;

/**
 * The renderer of SignatureView, whose replay sends a stroke's first point as a move, the middle
 * points as downs and the last as an up: a move starts a new stroke, downs extend it and an up
 * ends it, so each stroke is one line and strokes are not joined.
 */
public class BitmapPaintStroke extends BitmapRenderer {

    public BitmapPaintStroke(Context context, Size config, RegionListener callback) {
        super(context, config, callback);
    }

    @Override
    public void onTouchMove(float px, float py, long now, float force) {
        super.onTouchDown(px, py, now, force);
    }

    @Override
    public void onTouchDown(float px, float py, long now, float force) {
        super.onTouchMove(px, py, now, force);
    }
}
