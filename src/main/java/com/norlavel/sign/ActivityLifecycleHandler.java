/*
 * Abstract base for a handler with three abstract steps: init, handleResult with request code,
 * response code and intent, and dispose. The constructor ignores its arguments, so setup happens
 * in init.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityLifecycleHandler {
    public ActivityLifecycleHandler(Activity activity, LoadCallback callback, boolean force) {
    }

    public abstract void init(Activity activity, LoadCallback callback, boolean force);

    public abstract void handleResult(int requestCode, int responseCode, Intent data);

    public abstract void dispose();
}
