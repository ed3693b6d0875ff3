package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives a built-in sticker loaded from the app's assets and shows it in the sticker view.
 */
class AssetStickerTarget extends CustomTarget<Bitmap> {
    final StickerView view;

    AssetStickerTarget(StickerView view) {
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
