/*
 * Glide target for the detail screen's image. On success it closes the waiting dialog and shows
 * the bitmap in the photo view. On failure it only closes the dialog, so the view keeps its
 * previous content.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norlavel.sign.DialogUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class SignBitmapTarget extends SimpleTarget<Bitmap> {

    final SignDetailActivity activity;

    SignBitmapTarget(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        DialogUtils.dismissDialog();
        activity.photoView.setImageBitmap(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        DialogUtils.dismissDialog();
    }
}
