/*
 * Observable source that runs owner.loadAllImages(activity) on the subscribing thread and then
 * emits one null as the signal that loading is done. It calls neither onCompleted nor onError, so
 * an exception from the load propagates out of call.
 */
package com.norlavel.sign;

import android.app.Activity;

import rx.Subscriber;

class ActivityPermissionAction implements rx.Observable.OnSubscribe<Object> {
    final GalleryImageScanner owner;
    final Activity activity;

    ActivityPermissionAction(GalleryImageScanner galleryImageScanner, Activity activity) {
        this.owner = galleryImageScanner;
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        this.owner.loadAllImages(this.activity);
        subscriber.onNext(null);
    }
}
