/*
 * Adds a segment between from and to onto a ShapePath; renderInRect first turns bounds into a size
 * through the CornerSize, then calls renderAt.
 */
package com.norlavel.sign;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class ShapeRenderer {
    public void renderAt(ShapePath canvas, float from, float to, float size) {
        throw null;
    }

    public void renderInRect(ShapePath canvas, float from, float to, RectF bounds, CornerSize resolver) {
        this.renderAt(canvas, from, to, resolver.getCornerSize(bounds));
    }
}
