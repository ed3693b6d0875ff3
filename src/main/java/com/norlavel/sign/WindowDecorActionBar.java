package com.norlavel.sign;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * State of a window-decor action bar as used by its action mode (WindowDecorActionMode) and its
 * hide animation listener (ActionModeHideListener): the bar views, the running and deferred
 * action modes and the hidden flags.
 */
public class WindowDecorActionBar {
    Context context;
    ActionBarOverlayLayout overlayLayout;
    ActionBarContainer containerView;
    ToolbarWrapper decorToolbar;
    ActionBarContextView contextView;
    View contentView;
    ActionModeCallback2 actionMode;
    ActionModeCallback2 deferredDestroyActionMode;
    ActionModeCallback deferredDestroyCallback;
    ViewPropertyAnimatorCompatSet currentShowAnim;
    boolean contentAnimations = true;
    boolean hiddenByApp;
    boolean hiddenBySystem;
    boolean hideOnContentScroll;

    /** The bar shows when an action mode needs it, otherwise only when nobody hid it. */
    static boolean checkShowingFlags(boolean hiddenByApp, boolean hiddenBySystem, boolean showingForMode) {
        if (showingForMode) {
            return true;
        }
        return !hiddenByApp && !hiddenBySystem;
    }

    /** Destroys the action mode whose destruction finish() put off, if any. */
    void completeDeferredDestroyActionMode() {
        if (deferredDestroyCallback != null) {
            deferredDestroyCallback.onDestroyActionMode(deferredDestroyActionMode);
            deferredDestroyActionMode = null;
            deferredDestroyCallback = null;
        }
    }

    /** Swaps the toolbar for the action mode's context view, or back. */
    void animateToMode(boolean toActionMode) {
        decorToolbar.getViewGroup().setVisibility(toActionMode ? View.INVISIBLE : View.VISIBLE);
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
