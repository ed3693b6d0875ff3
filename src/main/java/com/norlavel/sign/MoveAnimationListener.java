/*
 * Follows one holder's move animation: start and end go to the owner animator, and the end also
 * takes the holder out of the owner's running moves.
 */
package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Reports the translation of a moved holder to FadeTranslateItemAnimator; a cancel puts the moved
 * axes back to 0.
 */
class MoveAnimationListener extends AnimatorListenerAdapter {
    final FadeTranslateItemAnimator owner;
    final ViewHolder holder;
    final int deltaX;
    final View view;
    final int deltaY;
    final ViewPropertyAnimator animator;

    MoveAnimationListener(FadeTranslateItemAnimator owner, ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.dispatchMoveStarting(holder);
    }

    /**
     * Only the axes that actually moved are reset; Android still calls onAnimationEnd after a
     * cancel, so the bookkeeping there runs either way.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view's property animator is reused, so its listener is cleared to keep this one from
        // firing on a later animation; the holder leaves moveAnimations before
        // dispatchFinishedWhenDone runs.
        animator.setListener(null);
        owner.dispatchMoveFinished(holder);
        owner.moveAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
