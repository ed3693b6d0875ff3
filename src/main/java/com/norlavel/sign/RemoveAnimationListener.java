/*
 * Links one item's removal animation to its owning item animator. It announces the start, and at
 * the end reports completion, drops the holder from the pending removals, and lets the animator
 * check whether all work is done.
 */
package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

class RemoveAnimationListener extends AnimatorListenerAdapter {

    final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    final ViewPropertyAnimator animator;
    final View view;

    final  FadeTranslateItemAnimator owner;

    RemoveAnimationListener(FadeTranslateItemAnimator owner, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View view) {
        this.owner = owner;


        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.dispatchRemoveStarting(holder);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaching the listener keeps these callbacks from firing again if the animator is
        // reused.
        animator.setListener(null);
        // Restores full opacity so the view is visible when it is reused.
        view.setAlpha(1);
        owner.dispatchRemoveFinished(holder);
       owner.removeAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
