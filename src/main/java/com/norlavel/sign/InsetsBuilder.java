/*
 * Copies source insets with the system window insets swapped: through the platform WindowInsets
 * when the source wraps one, otherwise by copying the compat object and setting the field.
 * setInsets must be called before build, since build reads its left, top, right and bottom.
 */
package com.norlavel.sign;

import androidx.core.graphics.Insets;

/**
 * Builds a WindowInsetsCompat from an existing one with replaced system window insets.
 */
class InsetsBuilder {
    private final WindowInsetsCompat source;
    private Insets systemWindowInsets;

    InsetsBuilder(WindowInsetsCompat source) {
        this.source = source;
    }

    InsetsBuilder setInsets(Insets insets) {
        this.systemWindowInsets = insets;
        return this;
    }

    WindowInsetsCompat build() {
        if (source.toWindowInsets() != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(source.toWindowInsets().replaceSystemWindowInsets(
                    systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom), null);
        }
        // Fallback when the source wraps no platform insets.
        WindowInsetsCompat result = new WindowInsetsCompat(source);
        result.setSystemWindowInsets(systemWindowInsets);
        return result;
    }
}
