/*
 * Turns animator progress into click callbacks by calling callback.onClick with the stored view on
 * each animation update.
 */
package com.norlavel.sign;

import android.animation.ValueAnimator;
import android.view.View;

class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    final androidx.core.view.ViewPropertyAnimatorCompat outer;

    final OnViewClickListener callback;

    final View view;

    AnimatorUpdateHandler(androidx.core.view.ViewPropertyAnimatorCompat outer, OnViewClickListener callback, View view) {
        this.outer = outer;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animation) {
        // This runs on every animation frame, so the callback fires many times during one
        // animation rather than once at the end.
        callback.onClick(view);
    }
}
