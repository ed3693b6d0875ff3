package com.norlavel.sign;

import android.view.WindowInsets;

/**
 * Impl used on API 30 and above; {@link #CONSUMED} wraps the platform's consumed insets.
 */
class WindowInsetsImplApi30 extends WindowInsetsImplApi29 {
    static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    WindowInsetsImplApi30(WindowInsetsCompat owner, WindowInsets insets) {
        super(owner, insets);
    }

    WindowInsetsImplApi30(WindowInsetsCompat owner, WindowInsetsImplApi30 other) {
        super(owner, other);
    }
}
