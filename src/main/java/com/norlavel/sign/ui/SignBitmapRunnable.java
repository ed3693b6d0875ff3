/*
 * Copies the sign view's current bitmap into the practice preview image. It skips the update when
 * there is no bitmap or the bitmap is already recycled, since a recycled bitmap cannot be drawn.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;
import android.support.engine.SignView;

class SignBitmapRunnable implements Runnable {

    final PracticeActivity activity;
    final SignView view;

    SignBitmapRunnable(PracticeActivity activity, SignView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        Bitmap bitmap = view.getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        activity.previewImage.setImageBitmap(bitmap);
    }
}
