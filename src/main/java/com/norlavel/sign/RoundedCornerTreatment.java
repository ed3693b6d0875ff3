package com.norlavel.sign;

import com.google.android.material.shape.ShapePath;

/**
 * Rounded corner: a quarter-style arc of the given radius. {@link #size} is the radius the
 * treatment was made with, or -1 when it carries none.
 */
public class RoundedCornerTreatment extends ShapeRenderer {

    float size = -1f;

    @Override
    public void renderAt(ShapePath path, float angle, float interpolation, float radius) {
        path.reset(0, radius * interpolation, 180, 180 - angle);
        path.addArc(0, 0, 2 * radius * interpolation, 2 * radius * interpolation, 180, angle);
    }
}
