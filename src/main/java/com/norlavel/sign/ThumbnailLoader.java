/*
 * Emits one pair holding a decoded Bitmap and the thumbnail bytes that bl0.b builds for a request,
 * or passes any exception to the emitter's onError.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

class ThumbnailLoader implements Callback2<rx.Emitter<Pair<Bitmap, byte[]>>> {
    final Subscription2 owner;
    final Activity activity;
    final wr1 request;

    @Override
    public void call(rx.Emitter<Pair<Bitmap, byte[]>> subscriber) {
        try {
            String fileName = bl0.d(activity, request);
            // 加载图片
            Bitmap thumbnail = BitmapFactory.decodeFile(fileName);
            byte[] thumbnailData = bl0.b(activity,fileName, 150, 30 * 1024);
            subscriber.onNext(Pair.create(thumbnail, thumbnailData));
        } catch (Exception e) {
            // Only onNext or onError is sent from here, never onCompleted.
            subscriber.onError(e);
        }
    }

    ThumbnailLoader(Subscription2 subscription2, Activity activity, wr1 request) {
        this.owner = subscription2;
        this.activity = activity;
        this.request = request;
    }
}
