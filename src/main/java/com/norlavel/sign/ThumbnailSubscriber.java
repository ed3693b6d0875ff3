/*
 * Produces thumbnail bytes for an image source: it resolves the source's path through the
 * activity, compresses it with `ImageTool`, and emits the result to the emitter.
 */
package com.norlavel.sign;

import android.app.Activity;

class ThumbnailSubscriber implements rx.functions.Action1<rx.Emitter<byte[]>> {
    final Subscription2 owner;
    final Activity activity;
    final ImageSource source;

    ThumbnailSubscriber(Subscription2 subscription, Activity activity,
                        ImageSource source) {
        this.owner = subscription;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void call(rx.Emitter<byte[]> subscriber) {
        try {
            String srcPath = ImageTool.resolvePath(activity, source);

            byte[] imageData = ImageTool.compress(
                    activity, srcPath, 150, 30 * 1024);
            subscriber.onNext(imageData);
        } catch (Exception e) {
            // Any exception is routed to `onError`; on success one value is emitted and
            // `onCompleted` is not called here.
            subscriber.onError(e);
        }
    }
}
