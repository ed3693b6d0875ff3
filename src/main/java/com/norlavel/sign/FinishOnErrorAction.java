/*
 * On error, finishes the held activity and then reports the throwable, wrapped in a new Exception,
 * to the reporter.
 */
package com.norlavel.sign;

import android.app.Activity;

class FinishOnErrorAction implements Callback2<Throwable> {
    final Presenter presenter;
    final Activity activity;
    final CallbackBase reporter;

    @Override
    public void call(Throwable throwable) {
        // Finishing comes first, so the activity closes even if reporting throws.
        activity.finish();
        reporter.onError(new Exception(throwable));
    }

    FinishOnErrorAction(Presenter presenter, Activity activity, CallbackBase reporter) {
        this.presenter = presenter;
        this.activity = activity;
        this.reporter = reporter;
    }
}
