/*
 * When a ChangeBounds animation ends, removes the bitmap drawable it placed on the parent's
 * overlay and sets the view to the final alpha captured at construction.
 */
package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

class OverlayRemoveListener extends AnimatorListenerAdapter {
    final androidx.transition.ChangeBounds owner;
    final ViewGroup parent;
    final BitmapDrawable overlayDrawable;
    final View overlayView;
    final float finalAlpha;

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled Animator also reaches onAnimationEnd, so the overlay is cleared whether the
        // animation finishes or is cancelled.
        parent.getOverlay().remove(overlayDrawable);
        ViewAlphaHelper.setAlpha(overlayView, finalAlpha);
    }

    OverlayRemoveListener(androidx.transition.ChangeBounds owner, ViewGroup parent, BitmapDrawable overlayDrawable, View overlayView, float finalAlpha) {
        this.owner = owner;
        this.parent = parent;
        this.overlayDrawable = overlayDrawable;
        this.overlayView = overlayView;
        this.finalAlpha = finalAlpha;
    }
}
