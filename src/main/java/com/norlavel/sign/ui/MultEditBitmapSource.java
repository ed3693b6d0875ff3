/*
 * Observable source for multi-edit export. It renders the whole board to a bitmap, writes it to a
 * file and emits the file path.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import rx.Observable.OnSubscribe;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ImageUtils;

import rx.Subscriber;

class MultEditBitmapSource implements OnSubscribe<String> {
    final MultEditActivity activity;

    MultEditBitmapSource(MultEditActivity multEditActivity) {
        this.activity = multEditActivity;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        Bitmap bitmap = this.activity.board.renderBoard();
        String path = BitmapSaver.saveToFile(bitmap, this.activity);
        // The bitmap is recycled after the save and before emitting, so it must not be used after
        // this line.
        ImageUtils.recycleBitmap(bitmap);
        subscriber.onNext(path);
    }
}
