package com.norlavel.sign;

import android.view.View;

/**
 * Static entry to the transition alpha of views, through ViewAlphaCompat.
 */
final class ViewAlphaHelper {
    private static final ViewAlphaBase IMPL = new ViewAlphaCompat();

    private ViewAlphaHelper() {
    }

    static void setAlpha(View view, float alpha) {
        IMPL.writeAlpha(view, alpha);
    }
}
