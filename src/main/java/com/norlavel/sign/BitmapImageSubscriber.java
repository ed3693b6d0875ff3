/*
 * Receives bitmaps from an RxJava stream and shows each one in the eraser fragment's view;
 * completion and error signals are ignored.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

class BitmapImageSubscriber extends rx.Subscriber<Bitmap> {
  final EraserFragment target;

  BitmapImageSubscriber(EraserFragment target) {
    this.target = target;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onNext(Bitmap bitmap) {
    target.eraserView.setImageBitmap(bitmap);
  }


}
