package com.norlavel.sign;

import android.graphics.Typeface;

/**
 * Receives the typeface that FontCallback3 gets once the font is loaded.
 */
interface TypefaceTarget {
    void setTypeface(Typeface typeface);
}
