package com.norlavel.sign;

import android.graphics.Typeface;

/**
 * Receives the result of a font load.
 */
public abstract class FontCallback2 {
    /**
     * Both methods are abstract, so every subclass must handle success and failure.
     */
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRequestFailed(int reason);
}
