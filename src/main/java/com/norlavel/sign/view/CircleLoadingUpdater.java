/*
 * Copies each animation frame's value into the loading view's progress field and asks that view to
 * redraw.
 */
package com.norlavel.sign.view;

import android.animation.ValueAnimator;

class CircleLoadingUpdater implements ValueAnimator.AnimatorUpdateListener {
    final CircleLoading loading;
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects a float-valued animator. postInvalidate lets the redraw request come
        // from any thread.
        loading.progress = (Float)valueAnimator.getAnimatedValue();
        loading.postInvalidate();
    }

    CircleLoadingUpdater(CircleLoading circleLoading){
        loading = circleLoading;
    }
}
