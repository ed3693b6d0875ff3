package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives a sticker image loaded from the app's assets, a file or a URL and shows it in the
 * sticker view.
 */
class StickerTarget extends CustomTarget<Bitmap> {
    final StickerView view;

    StickerTarget(StickerView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        view.setBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
