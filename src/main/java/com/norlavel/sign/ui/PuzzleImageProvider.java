/*
 * Observable source that draws the puzzle view into a bitmap, saves it through BitmapSaver and
 * emits the saved file's path.
 */
package com.norlavel.sign.ui;

import rx.Observable.OnSubscribe;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.PuzzleView;

import rx.Subscriber;

class PuzzleImageProvider implements OnSubscribe<String> {
    final PuzzleActivity activity;

    PuzzleImageProvider(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscriber.onNext(BitmapSaver.saveToFile(PuzzleView.createBitmap(this.activity.puzzleView), this.activity));
    }
}
