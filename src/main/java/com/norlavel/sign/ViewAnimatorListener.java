/*
 * Listener for one item-change animation of a FadeTranslateItemAnimator: on start it reports the
 * old holder's change as starting, and on end it restores the view and reports that change
 * finished.
 */
package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

class ViewAnimatorListener extends AnimatorListenerAdapter {
    final ViewPropertyAnimator animator;
    final View view;
    final ChangeInfo changeInfo;
    final FadeTranslateItemAnimator owner;
    ViewAnimatorListener(FadeTranslateItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view) {
        this.owner = owner;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaching first stops a reused animator from calling this listener again; the view's
        // alpha and translations then return to rest values.
        this.animator.setListener(null);
        this.view.setAlpha(1.0F);
        this.view.setTranslationX(0.0F);
        this.view.setTranslationY(0.0F);
        this.owner.dispatchChangeFinished(this.changeInfo.oldHolder, true);
        // The holder leaves changeAnimations before dispatchFinishedWhenDone runs, so that call
        // sees the list without it.
        this.owner.changeAnimations.remove(this.changeInfo.oldHolder);
        this.owner.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.dispatchChangeStarting(this.changeInfo.oldHolder, true);
    }
}
