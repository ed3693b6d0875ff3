/*
 * Supplies an RxJava source that renders the sign board to a bitmap, saves it and emits the
 * resulting path string.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import rx.Observable.OnSubscribe;
import com.norlavel.sign.BitmapSaver;

class EditObservable implements OnSubscribe<String> {

    final EditActivity activity;

    EditObservable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(rx.Subscriber<? super String> subscriber) {
        Bitmap bitmap = activity.signBoard.render(true);
        String saved = BitmapSaver.save(bitmap, activity);
        // Only onNext is emitted here; no onCompleted follows.
        subscriber.onNext(saved);
    }
}
