/*
 * Draws the corner shadow for one arc of a shape path. It copies the arc's start and sweep angles
 * and its bounding oval out of the PathArcOperation, then passes them with the matrix and
 * elevation to ShadowRenderer.drawCornerShadow.
 */
package com.norlavel.sign;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.android.material.shadow.ShadowRenderer;
import com.google.android.material.shape.ShapePath;

class ShapeEdgeDrawable extends ShadowOperation {

    private final ShapePath.PathArcOperation shapeState;

    public ShapeEdgeDrawable(ShapePath.PathArcOperation shapeState) {
        this.shapeState = shapeState;
    }

    @Override
    public void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        float startAngle = shapeState.startAngle;
        float sweepAngle = shapeState.sweepAngle;
        // A fresh RectF is built from the arc's left, top, right and bottom on each draw.
        RectF bounds =
                new RectF(
                        shapeState.left,
                        shapeState.top,
                        shapeState.right,
                        shapeState.bottom);
        shadowRenderer.drawCornerShadow(canvas, matrix, bounds, shadowElevation, startAngle, sweepAngle);
    }
}
