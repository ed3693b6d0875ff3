/*
 * Wraps a Glide image decode. Before decoding it fixes the buffered stream's mark limit, and
 * afterwards it asks the pass-through stream whether an IOException was swallowed during reading.
 * If one was, any decoded bitmap goes back to the pool and the exception is rethrown.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;

import java.io.IOException;

class ImageResultCallback implements ImageLoadCallback {
    private final RecyclableBufferedInputStream controller;
    private final ExceptionPassthroughInputStream source;

    ImageResultCallback(
            RecyclableBufferedInputStream controller, ExceptionPassthroughInputStream source) {
        this.controller = controller;
        this.source = source;
    }

    @Override
    public void onLoadStart() {
        // Glide's fixMarkLimit pins the mark limit to the buffer already allocated, so the stream
        // can still be reset after the decoder reads ahead.
        controller.fixMarkLimit();
    }

    @Override
    public void onLoadComplete(BitmapPool bitmapPool, Bitmap result) {
        IOException exception = source.getException();
        if (exception != null) {
            if (result != null) {
                bitmapPool.put(result);
            }
            // Hand the bitmap to the pool and rethrow the error reported by the source
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked IOException escapes without a throws
        // clause; the return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
