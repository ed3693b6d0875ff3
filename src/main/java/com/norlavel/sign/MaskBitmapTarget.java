package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the hand template image of a sticker view and redraws the view with it.
 */
class MaskBitmapTarget extends CustomTarget<Bitmap> {
    final StickerView view;

    MaskBitmapTarget(StickerView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        view.maskBitmap = bitmap;
        view.invalidate();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
