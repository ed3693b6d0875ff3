package com.norlavel.sign;

import android.animation.ValueAnimator;

/**
 * Each playback frame gives a percentage from 0 to 100; the view draws up to the matching point.
 */
class SignatureAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SignatureView view;

    SignatureAnimatorListener(SignatureView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.seekToPercent((float) animation.getAnimatedValue());
    }
}
