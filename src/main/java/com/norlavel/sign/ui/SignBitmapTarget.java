package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ImageTarget;
import com.norlavel.sign.ImageTransition;

class SignBitmapTarget extends ImageTarget<Bitmap> {

    final SignDetailActivity activity;

    SignBitmapTarget(SignDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the image load finishes; the waiting dialog closes before the bitmap goes into
     * signImage.
     */
    @Override
    public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> transition) {
        DialogUtils.dismissDialog();
        activity.photoView.setImageBitmap(resource);
    }
}
