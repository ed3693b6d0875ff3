/*
 * Extends the API 20 impl with stable insets. getStableInsets returns the inherited stableInsets
 * override when it is set, and otherwise the wrapped platform's four stable edges.
 * consumeStableInsets wraps the platform's consumed copy in a new WindowInsetsCompat with no view.
 */
package com.norlavel.sign;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Adds the stable insets of API 21 to the platform-backed impl.
 */
class WindowInsetsImplApi21 extends WindowInsetsImplApi20 {

    WindowInsetsImplApi21(WindowInsetsCompat owner, WindowInsets insets) {
        super(owner, insets);
    }

    WindowInsetsImplApi21(WindowInsetsCompat owner, WindowInsetsImplApi21 other) {
        // Goes through the API 20 copy constructor, which copies the platform insets.
        super(owner, other);
    }

    @Override
    WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeStableInsets(), null);
    }

    @Override
    Insets getStableInsets() {
        if (stableInsets != null) {
            return stableInsets;
        }
        return Insets.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(),
                platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
    }
}
