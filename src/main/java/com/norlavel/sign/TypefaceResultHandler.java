/*
 * dispatchResult checks the result for success or failure and posts a matching task to the
 * Handler. The font callback therefore runs on the Handler's thread, not on the thread that
 * delivered the result.
 */
package com.norlavel.sign;

import android.graphics.Typeface;
import android.os.Handler;

// 将字体加载结果通过Handler转发给回调
class TypefaceResultHandler {

    private final androidx.core.provider.FontsContractCompat.FontRequestCallback callback;

    private final Handler handler;

    TypefaceResultHandler( androidx.core.provider.FontsContractCompat.FontRequestCallback callback,  Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    private void notifyFailure(final int failReason) {
        final androidx.core.provider.FontsContractCompat.FontRequestCallback cb = callback;
        handler.post(new FontFailureTask(TypefaceResultHandler.this, cb, failReason));
    }

    private void notifySuccess( final Typeface typeface) {
        final androidx.core.provider.FontsContractCompat.FontRequestCallback cb = callback;
        handler.post(new FontSuccessTask(TypefaceResultHandler.this, cb, typeface));
    }

    void dispatchResult( TypefaceResult result) {
        if (result.isSuccess()) {
            notifySuccess(result.typeface);
        } else {
            // On failure the result code is passed on as the failure reason.
            notifyFailure(result.resultCode);
        }
    }
}
