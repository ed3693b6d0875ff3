package com.norlavel.sign;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final PopupItem owner;
    final float startScale;
    final float endScale;
    final float deltaX, deltaY;
    final PointF pivot;
    private float lastScale;
    private float lastMultiplier;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float multiplier = (float) animator.getAnimatedValue();
        float currentScale = startScale + (endScale - startScale) * multiplier;
        // The factor is relative to the scale applied at the previous frame, so startScale must not
        // be 0. For example, start 2, end 4, previous value 0 and value 0.5 give current 3 and
        // factor 1.5.
        float scaleFactor = currentScale / lastScale;
        // The previous frame's offset is taken back before scaling, so the offset is not scaled
        // again; it grows with the animated value and equals deltaX, deltaY at value 1.
        owner.postTranslate(-deltaX * lastMultiplier, -deltaY * lastMultiplier);
        float moveX = deltaX * multiplier;
        float moveY = deltaY * multiplier;
        lastScale = currentScale;
        lastMultiplier = multiplier;
        owner.postScale(scaleFactor, scaleFactor, pivot);
        owner.postTranslate(moveX, moveY);
        // Redraws every frame so the new scale and offset show up.
        view.invalidate();
    }

    final View view;

    ScaleAnimatorListener(PopupItem popupItem, float startScale, float endScale,
                          float deltaX, float deltaY, PointF pivot, View view) {
        this.owner = popupItem;
        this.startScale = startScale;
        this.lastScale = startScale;
        this.endScale = endScale;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.pivot = pivot;
        this.view = view;
    }
}
