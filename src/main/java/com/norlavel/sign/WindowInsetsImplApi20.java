/*
 * Backs the compat insets with a wrapped platform WindowInsets on API 20. System window insets and
 * roundness are read from the platform object. Consuming or insetting returns a new
 * WindowInsetsCompat built from the platform result, with null passed in place of a view.
 * getSystemWindowInsets prefers the inherited systemWindowInsets field when it is set, so inset()
 * subtracts from that override rather than from the platform values. Equality and hashing depend
 * only on the wrapped platform object.
 */
package com.norlavel.sign;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Impl that reads the system window insets and roundness from the wrapped platform WindowInsets.
 */
class WindowInsetsImplApi20 extends WindowInsetsImpl {
    /**
     * Every getter and consume call reads from this platform object, and it is the only state
     * compared in equals.
     */
    final WindowInsets platformInsets;

    WindowInsetsImplApi20(WindowInsetsCompat owner, WindowInsets insets) {
        super(owner);
        this.platformInsets = insets;
    }

    WindowInsetsImplApi20(WindowInsetsCompat owner, WindowInsetsImplApi20 other) {
        // Duplicates the platform insets with the WindowInsets copy constructor, so the new impl
        // does not hold the same platform object as the other.
        this(owner, new WindowInsets(other.platformInsets));
    }

    @Override
    WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    Insets getSystemWindowInsets() {
        // An inherited override already set on this impl takes precedence over the platform's
        // values.
        if (systemWindowInsets != null) {
            return systemWindowInsets;
        }
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    /** Shrinks the system window insets by the given amounts, never below 0. */
    @Override
    WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        Insets insets = WindowInsetsCompat.subtractInsets(getSystemWindowInsets(), left, top, right, bottom);
        // replaceSystemWindowInsets returns a new platform object with only the system window
        // insets changed, so the other inset kinds of the source carry over.
        return WindowInsetsCompat.toWindowInsetsCompat(
                platformInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom), null);
    }

    @Override
    boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsImplApi20
                && ObjectsUtil.equal(platformInsets, ((WindowInsetsImplApi20) o).platformInsets);
    }

    @Override
    public int hashCode() {
        // A null platform object hashes to 0.
        return platformInsets == null ? 0 : platformInsets.hashCode();
    }
}
