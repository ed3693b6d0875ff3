package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

class OverlayRemoveListener extends AnimatorListenerAdapter {
    final ih owner;
    final ViewGroup parent;
    final BitmapDrawable overlayDrawable;
    final View overlayView;
    final float finalAlpha;

    /**
     * Runs only when the animation ends. The drawable is handled first, then finalAlpha is applied
     * to overlayView.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        lf2.b(parent).d(overlayDrawable);
        lf2.g(overlayView, finalAlpha);
    }

    OverlayRemoveListener(ih owner, ViewGroup parent, BitmapDrawable overlayDrawable, View overlayView, float finalAlpha) {
        this.owner = owner;
        this.parent = parent;
        this.overlayDrawable = overlayDrawable;
        this.overlayView = overlayView;
        this.finalAlpha = finalAlpha;
    }
}
