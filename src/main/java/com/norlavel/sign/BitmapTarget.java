/*
 * Glide target that, once the bitmap is ready, puts it on the StickerView and then calls the
 * callback's onFinished; a null callback is skipped.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BitmapTarget extends SimpleTarget<Bitmap> {
    final StickerView imageView;
    final ActionCallback callback;
    BitmapTarget(StickerView imageView, ActionCallback callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.imageView.setBitmap(bitmap);
        if (this.callback != null) {
            this.callback.onFinished();
        }
    }
}
