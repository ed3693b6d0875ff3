/*
 * Moves a PopupItem along a fixed direction while an animation runs: each frame multiplies the
 * animated value by the two factors, sets the products as the item's offset and invalidates the
 * view so it redraws.
 */
package com.norlavel.sign;

import android.animation.ValueAnimator;
import android.view.View;

class OffsetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    final PopupItem owner;
    final float factorX;
    final float factorY;
    final View view;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must emit Float values; factors 20 and -10 at value 0.5 give offset (10,
        // -5).
        float val1 = factorX * (Float) valueAnimator.getAnimatedValue();
        float val2 = factorY * (Float) valueAnimator.getAnimatedValue();
        owner.setOffset(val1, val2);
        view.invalidate();
    }

    OffsetAnimatorUpdater(PopupItem owner, float factorX,
            float factorY, View view) {
        this.owner = owner;
        this.factorX = factorX;
        this.factorY = factorY;
        this.view = view;
    }
}
