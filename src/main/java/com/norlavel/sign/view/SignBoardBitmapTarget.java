/*
 * Glide target for the board background. A loaded bitmap is applied as an ARGB_8888 copy, and a
 * failed load resets the board style to the default and redraws the background.
 */
package com.norlavel.sign.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norlavel.sign.ActionEvent;

class SignBoardBitmapTarget extends SimpleTarget<Bitmap> {
    final SignBoardView view;

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> imageTransition) {
        if (bitmap != null) {
            // copy with false makes a separate immutable bitmap for the view, independent of the
            // one Glide passes in.
            view.applyBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        view.boardStyle = ActionEvent.DEFAULT;
        view.refreshBackground();
    }

    SignBoardBitmapTarget(SignBoardView signBoardView) {
        view = signBoardView;
    }

}
