/*
 * Animator evaluator for packed ARGB ints. It raises RGB to the power 2.2, interpolates linearly,
 * then applies the 1/2.2 power back; alpha is interpolated directly. One shared instance is kept
 * because the evaluator holds no state.
 */
package com.norlavel.sign;

import android.animation.TypeEvaluator;

public class GammaColorEvaluator implements TypeEvaluator<Integer> {
    private final static GammaColorEvaluator instance = new GammaColorEvaluator();

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // The shift runs before the mask, so & 0xff also removes the sign bits that >> copies in
        // for colors with alpha at or above 128.
        float startA = (startValue >> 24 & 0xff) / 255.0f;
        float startR = (float) Math.pow((startValue >> 16 & 0xff) / 255.0f, 2.2);
        float startG = (float) Math.pow((startValue >> 8 & 0xff) / 255.0f, 2.2);
        float startB = (float) Math.pow((startValue & 0xff) / 255.0f, 2.2);

        float endA = (endValue >> 24 & 0xff) / 255.0f;
        float endR = (float) Math.pow((endValue >> 16 & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow((endValue >> 8 & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow((endValue & 0xff) / 255.0f, 2.2);

        // interpolate in linear space
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);
        float a = startA + fraction * (endA - startA);

        // now go back to gamma
        r = 255 * (float) Math.pow(r, (1.0 / 2.2));
        g = 255 * (float) Math.pow(g, (1.0 / 2.2));
        b = 255 * (float) Math.pow(b, (1.0 / 2.2));
        a = 255 * a;

        // Alpha 255 shifted left by 24 yields a negative int, which is the correct bit pattern for
        // an opaque color.
        return (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | (Math.round(b));
    }

    public static GammaColorEvaluator getInstance() {
        return instance;
    }
}
