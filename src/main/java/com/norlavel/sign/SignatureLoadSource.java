package com.norlavel.sign;

import android.graphics.Bitmap;

import java.io.File;

import rx.Observable;

/**
 * Background step of SignatureView.loadSignature: writes the signature's cropped bitmap to its
 * file (named by id and timestamp) unless the file exists, then emits once, even on failure.
 */
class SignatureLoadSource implements Observable.OnSubscribe<Void> {
    final SignatureView view;

    SignatureLoadSource(SignatureView view) {
        this.view = view;
    }

    @Override
    public void call(rx.Subscriber<? super Void> subscriber) {
        SignData signature = view.getSignature();
        try {
            if (signature != null) {
                File file = BitmapSaver.getFile(view.getContext(), signature.getId(), signature.getTimestamp());
                if (!file.exists()) {
                    Bitmap bitmap = view.cropBitmap();
                    if (bitmap != null) {
                        ImageUtils.savePng(bitmap, file);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        } finally {
            subscriber.onNext(null);
        }
    }
}
