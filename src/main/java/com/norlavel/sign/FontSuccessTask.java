package com.norlavel.sign;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Hands a loaded typeface to a font request callback on the handler's thread.
 */
final class FontSuccessTask implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final Typeface typeface;

    FontSuccessTask(TypefaceResultHandler owner, FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
