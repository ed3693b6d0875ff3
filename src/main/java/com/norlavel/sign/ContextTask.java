/*
 * Runnable that shows a toast through ToastUtil with the stored text, duration and flag, and skips
 * it when the context is null or the text is null or empty.
 */
package com.norlavel.sign;

import android.content.Context;
import android.text.TextUtils;

class ContextTask implements Runnable {

  final Context context;
  final String text;
  final int duration;
  final boolean flag;

  ContextTask(Context context, String text, int duration, boolean flag) {
    this.context = context;
    this.text = text;
    this.duration = duration;
    this.flag = flag;
  }

  @Override
  public void run() {
    if (context != null && !TextUtils.isEmpty(text)) {
      ToastUtil.show(context, text, duration, flag);
    }
  }
}
