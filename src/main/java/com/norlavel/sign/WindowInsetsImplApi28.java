/*
 * Adds display cutout consumption on top of the API 21 impl; consumeDisplayCutout wraps the
 * platform's cutout-consumed insets in a new WindowInsetsCompat, and everything else is inherited.
 */
package com.norlavel.sign;

import android.view.WindowInsets;

/**
 * Adds display cutout consumption of API 28.
 */
class WindowInsetsImplApi28 extends WindowInsetsImplApi21 {

    WindowInsetsImplApi28(WindowInsetsCompat owner, WindowInsets insets) {
        super(owner, insets);
    }

    WindowInsetsImplApi28(WindowInsetsCompat owner, WindowInsetsImplApi28 other) {
        super(owner, other);
    }

    @Override
    WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeDisplayCutout(), null);
    }
}
