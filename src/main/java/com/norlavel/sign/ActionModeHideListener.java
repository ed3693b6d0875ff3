/*
 * Finishes hiding a window-decor action bar once its animation ends. It puts the content and
 * container back at their resting position, hides the container and ends its transition, and
 * clears the running animation. It then completes any deferred action-mode destroy and asks the
 * overlay layout to reapply insets.
 */
package com.norlavel.sign;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

class ActionModeHideListener extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    final WindowDecorActionBar host;

    ActionModeHideListener(WindowDecorActionBar bar) {
        super();
        host = bar;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Translation is reset only when content animations are enabled and a content view exists,
        // but the container is hidden in either case.
        if (host.contentAnimations && host.contentView != null) {
            host.contentView.setTranslationY(0.0f);
            host.containerView.setTranslationY(0.0f);
        }
        host.containerView.setVisibility(View.GONE);
        host.containerView.setTransitioning(false);
        host.currentShowAnim = null;
        host.completeDeferredDestroyActionMode();
        ActionBarOverlayLayout actionBarOverlayLayout = host.overlayLayout;
        if (actionBarOverlayLayout != null) {
            androidx.core.view.ViewCompat.requestApplyInsets(actionBarOverlayLayout);
        }
    }
}
