package com.norlavel.sign;

import android.view.View;

import androidx.core.graphics.Insets;

/**
 * Base impl behind WindowInsetsCompat when no platform insets are wrapped: every side is 0 unless
 * set through the setters, and consuming returns the owner unchanged.
 */
class WindowInsetsImpl {
    /** Insets with nothing set, backed by this base impl. */
    static final WindowInsetsCompat EMPTY = new WindowInsetsCompat((WindowInsetsCompat) null);

    WindowInsetsCompat owner;
    Insets systemWindowInsets;
    Insets stableInsets;

    WindowInsetsImpl(WindowInsetsCompat owner) {
        this.owner = owner;
    }

    void setOwner(WindowInsetsCompat owner) {
        this.owner = owner;
    }

    WindowInsetsCompat consumeSystemWindowInsets() {
        return owner;
    }

    WindowInsetsCompat consumeStableInsets() {
        return owner;
    }

    WindowInsetsCompat consumeDisplayCutout() {
        return owner;
    }

    Insets getSystemWindowInsets() {
        return systemWindowInsets != null ? systemWindowInsets : Insets.NONE;
    }

    Insets getStableInsets() {
        return stableInsets != null ? stableInsets : Insets.NONE;
    }

    /** The system window insets, which the per-side getters of WindowInsetsCompat read. */
    Insets getInsets() {
        return getSystemWindowInsets();
    }

    WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return EMPTY;
    }

    boolean isRound() {
        return false;
    }

    /** Nothing here reads the root view, root insets or type insets, so they are not kept. */
    void setRootView(View rootView) {
    }

    void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }

    void setTypeInsets(Insets[] insets) {
    }

    void setStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }

    void setSystemWindowInsets(Insets systemWindowInsets) {
        this.systemWindowInsets = systemWindowInsets;
    }
}
