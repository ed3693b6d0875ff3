/*
 * Lets code pass an AnimatorListener where one is required but no event needs handling; since the
 * class is not final, subclasses can override just the callbacks they need.
 */
package com.norlavel.sign;

/**
 * All four AnimatorListener callbacks ignore their event.
 */
public class NoOpCallback implements android.animation.Animator.AnimatorListener {
    @Override
    public void onAnimationStart(android.animation.Animator event) {

    }

    @Override
    public void onAnimationEnd(android.animation.Animator event) {

    }

    @Override
    public void onAnimationCancel(android.animation.Animator event) {

    }

    @Override
    public void onAnimationRepeat(android.animation.Animator event) {

    }
}
