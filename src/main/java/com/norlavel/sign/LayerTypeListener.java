/*
 * Animator listener that moves the view onto a hardware layer during an animation when the view
 * has overlapping rendering and no layer. At the end it resets alpha to 1 and drops the layer.
 */
package com.norlavel.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LayerTypeListener extends AnimatorListenerAdapter {
    private final View view;
    private boolean layerChanged = false;

    LayerTypeListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (androidx.core.view.ViewCompat.hasOverlappingRendering(view) && view.getLayerType() == 0) {
            // Recorded so onAnimationEnd removes only a layer this listener set, leaving any layer
            // the view already had.
            layerChanged = true;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewAlphaHelper.setAlpha(view, 1.0F);
        if (layerChanged) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
