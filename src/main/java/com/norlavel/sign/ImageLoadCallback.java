/*
 * Callback pair that signals the start of an image load and then delivers the finished bitmap with
 * its pool.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

public interface ImageLoadCallback {

    void onLoadStart();

    void onLoadComplete(BitmapPool pool, Bitmap bitmap);
}
