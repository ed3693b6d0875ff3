/*
 * Receives the Typeface once it has been loaded.
 */
package com.norlavel.sign;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
