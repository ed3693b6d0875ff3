/*
 * Adds one straight edge to a ShapePath, with r equal to wh times cr. The edge starts at (0, r)
 * and ends at (r times sin angle, r times cos angle), with the angle in degrees.
 */
package com.norlavel.sign;

import com.google.android.material.shape.ShapePath;

public class ArcPathBuilder extends ShapeRenderer {


    float startAngle = -1f;

    @Override
    public void renderAt(ShapePath ctx, float angle, float wh, float cr) {
        ctx.reset(0, wh * cr, 180, 180 - angle);
        ctx.lineTo(
                (float) (Math.sin(Math.toRadians(angle)) * cr * wh),
                (float) (Math.sin(Math.toRadians(90 - angle)) * cr * wh));
    }
}
