/*
 * Drives a progress drawable from an animator: on each frame the float value updates the ring
 * colour and then the transformation on the shared state, and then a redraw is requested.
 */
package com.norlavel.sign;

import android.animation.ValueAnimator;

class DrawableAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   final ProgressDrawable drawable;
   final ProgressState state;

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      float value = ((Float)animator.getAnimatedValue()).floatValue();
      this.drawable.updateRingColor(value, this.state);
      this.drawable.applyTransformation(value, this.state, false);
      this.drawable.invalidateSelf();
   }

   DrawableAnimationListener(ProgressDrawable drawable, ProgressState state) {
      this.drawable = drawable;
      this.state = state;
   }
}
