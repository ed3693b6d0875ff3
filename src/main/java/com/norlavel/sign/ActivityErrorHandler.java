/*
 * Handles an error by finishing the given activity first, then passing the throwable, wrapped in a
 * new Exception, to the reporter's onError.
 */
package com.norlavel.sign;

import android.app.Activity;

class ActivityErrorHandler implements Callback2<Throwable> {
  final Subscription2 subscription;
  final Activity activity;
  final CallbackBase reporter;

  ActivityErrorHandler(Subscription2 subscription, Activity activity, CallbackBase reporter) {
    this.subscription = subscription;
    this.activity = activity;
    this.reporter = reporter;
  }

  @Override
  public void call(Throwable throwable) {
    activity.finish();
    reporter.onError(new Exception(throwable));
  }
}
