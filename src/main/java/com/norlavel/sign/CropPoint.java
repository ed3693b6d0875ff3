package com.norlavel.sign;

import android.graphics.PointF;

/**
 * An end point of a crop grid line; lines share their points with the cells they bound.
 */
public class CropPoint extends PointF {
    public CropPoint(float x, float y) {
        super(x, y);
    }
}
