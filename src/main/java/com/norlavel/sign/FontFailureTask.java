package com.norlavel.sign;

import androidx.core.provider.FontsContractCompat;

/**
 * Tells a font request callback, on the handler's thread, that the request failed.
 */
final class FontFailureTask implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final int reason;

    FontFailureTask(TypefaceResultHandler owner, FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
