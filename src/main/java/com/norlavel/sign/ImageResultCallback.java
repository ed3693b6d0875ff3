package com.norlavel.sign;

import android.graphics.Bitmap;

import java.io.IOException;

class ImageResultCallback implements ImageLoadCallback {
    private final ImageController controller;
    private final ImageSource source;

    ImageResultCallback(
            ImageController controller, ImageSource source) {
        this.controller = controller;
        this.source = source;
    }

    @Override
    public void onLoadStart() {
        controller.start();
    }

    @Override
    public void onLoadComplete(rb bitmapPool, Bitmap result) {
        IOException exception = source.getException();
        if (exception != null) {
            if (result != null) {
                bitmapPool.d(result);
            }
            // Hand the bitmap to the pool and rethrow the error reported by the source
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
