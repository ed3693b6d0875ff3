package com.norlavel.sign;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

class ShapeEdgeDrawable extends ShadowOperation {

    private final ArcShape shapeState;

    public ShapeEdgeDrawable(ArcShape shapeState) {
        this.shapeState = shapeState;
    }

    @Override
    public void draw(Matrix matrix, ShadowPainter shadowRenderer, int shadowElevation, Canvas canvas) {
        // The arc state is read on every draw, so changes to shapeState show on the next draw.
        // Bounds are copied into a fresh RectF each time.
        float startAngle = shapeState.getStartAngle();
        float sweepAngle = shapeState.getSweepAngle();
        RectF bounds =
                new RectF(
                        shapeState.getLeft(),
                        shapeState.getTop(),
                        shapeState.getRight(),
                        shapeState.getBottom());
        shadowRenderer.drawArcShadow(canvas, matrix, bounds, shadowElevation, startAngle, sweepAngle);
    }
}
