package com.norlavel.sign;

import android.view.WindowInsets;

/**
 * Impl used on API 29; behaves like the API 28 impl.
 */
class WindowInsetsImplApi29 extends WindowInsetsImplApi28 {

    WindowInsetsImplApi29(WindowInsetsCompat owner, WindowInsets insets) {
        super(owner, insets);
    }

    WindowInsetsImplApi29(WindowInsetsCompat owner, WindowInsetsImplApi29 other) {
        super(owner, other);
    }
}
