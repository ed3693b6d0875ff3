/*
 * Tells the owning AnimationController when an animation ends, then unregisters itself from that
 * animator.
 */
package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {

  final AnimationController owner;

  AnimationEndListener(AnimationController owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(final Animator animator) {
    owner.onAnimationFinished();
    // The listener is removed after the callback, so a later run of the same animator does not
    // notify this owner again.
    animator.removeListener(this);
  }
}
