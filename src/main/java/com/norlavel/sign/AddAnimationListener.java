/*
 * FadeTranslateItemAnimator makes one listener for each added holder. Start and end send that
 * holder's add callbacks. End also removes the holder from addAnimations and asks the owner to
 * report completion once nothing is left.
 */
package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Reports the fade-in of an added holder to FadeTranslateItemAnimator.
 */
class AddAnimationListener extends AnimatorListenerAdapter {
    final FadeTranslateItemAnimator owner;
    final ViewHolder holder;
    final View view;
    final ViewPropertyAnimator animator;

    AddAnimationListener(FadeTranslateItemAnimator owner, ViewHolder holder, View view, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.dispatchAddStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Restores full opacity, so a fade that is cut short does not leave the item partly
        // transparent.
        view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaches first, because the view's property animator is reused and a later animation
        // would otherwise call this listener again.
        animator.setListener(null);
        owner.dispatchAddFinished(holder);
        // The holder must be removed before the completion check, or the check would still count
        // it as running.
        owner.addAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
