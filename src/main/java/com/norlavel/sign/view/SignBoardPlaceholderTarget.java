/*
 * Glide target that stores the loaded bitmap on the board's extraBitmap field.
 */
package com.norlavel.sign.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Keeps the board's placeholder image, loaded at board size, in extraBitmap.
 */
class SignBoardPlaceholderTarget extends CustomTarget<Bitmap> {
    final SignBoardView view;

    SignBoardPlaceholderTarget(SignBoardView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        view.extraBitmap = bitmap;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Glide has cleared the load, so the board lets go of the bitmap instead of keeping one
        // Glide may reuse.
        view.extraBitmap = null;
    }
}
