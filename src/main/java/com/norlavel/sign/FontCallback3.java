/*
 * Passes each Typeface delivered to onTypefaceLoaded straight to the TypefaceTarget given at
 * construction.
 */
package com.norlavel.sign;

import android.graphics.Typeface;

class FontCallback3 implements FontCallback {
    final /* synthetic */ TypefaceTarget target;

    FontCallback3(TypefaceTarget target) {
        this.target = target;
    }

    @Override
    public void onTypefaceLoaded(Typeface font) {
        this.target.setTypeface(font);
    }
}
