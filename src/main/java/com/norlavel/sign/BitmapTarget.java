package com.norlavel.sign;

import android.graphics.Bitmap;

class BitmapTarget extends ImageTarget<Bitmap> {
    final StickerView imageView;
    final ActionCallback callback;
    BitmapTarget(StickerView imageView, ActionCallback callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
        this.imageView.setBitmap(bitmap);
        if (this.callback != null) {
            this.callback.onFinished();
        }
    }
}
