/*
 * Corner-size transform that leaves a RelativeCornerSize unchanged and wraps any other size in an
 * AdjustedCornerSize.
 */
package com.norlavel.sign;

import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;

class ScaleWrapper implements Transformer2 {
    final MaterialShapeDrawable owner;
    final float scale;

    ScaleWrapper(MaterialShapeDrawable owner, float scale) {
        this.owner = owner;
        this.scale = scale;
    }

    @Override
    public CornerSize apply(CornerSize value) {
        // The stored scale value becomes the AdjustedCornerSize adjustment, and the relative sizes
        // pass through untouched.
        return value instanceof RelativeCornerSize ? value : new AdjustedCornerSize(this.scale, value);
    }
}
