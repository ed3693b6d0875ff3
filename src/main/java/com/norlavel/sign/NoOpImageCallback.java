/*
 * ImageLoadCallback whose onLoadStart and onLoadComplete both do nothing, ignoring the pool and
 * the bitmap.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

class NoOpImageCallback implements ImageLoadCallback {
    @Override
    public void onLoadStart() {
    }

    NoOpImageCallback() {
    }

    @Override
    public void onLoadComplete(BitmapPool bitmapPool, Bitmap bitmap) {
    }
}
