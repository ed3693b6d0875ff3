/*
 * Eases out with 1 + (f − 1)^5; for example, 0.5 maps to 0.96875.
 */
package com.norlavel.sign;

import android.view.animation.Interpolator;

class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float f) {
        float _f = f - 1.0F;
        return (_f * _f * _f * _f * _f) + 1.0F;
    }
}
