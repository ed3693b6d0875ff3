/*
 * Watches the animation of a changed item's new view. At the start it reports the change to the
 * owner. At the end it restores alpha and translation, reports the finish and removes the holder
 * from the owner's running change animations. It then lets the owner check whether every animation
 * has ended.
 */
package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Reports the new-holder side of a change to FadeTranslateItemAnimator; the old side is handled
 * by ViewAnimatorListener.
 */
class NewViewAnimatorListener extends AnimatorListenerAdapter {
    final FadeTranslateItemAnimator owner;
    final ChangeInfo changeInfo;
    final ViewPropertyAnimator animator;
    final View view;

    NewViewAnimatorListener(FadeTranslateItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view) {
        this.owner = owner;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.dispatchChangeStarting(changeInfo.newHolder, false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the listener first keeps later animations of the same view from calling back
        // here.
        animator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        owner.dispatchChangeFinished(changeInfo.newHolder, false);
        owner.changeAnimations.remove(changeInfo.newHolder);
        owner.dispatchFinishedWhenDone();
    }
}
