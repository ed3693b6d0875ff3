/*
 * Adapts a Callback2<String> to ActionPresenter. Each call forwards the received string, together
 * with the stored key, label, source, activity and callback, to one of two presenter methods
 * chosen by mode.
 */
package com.norlavel.sign;

import android.app.Activity;

class ActionCallback2 implements Callback2<String> {
    final ActionPresenter presenter;
    final int mode;
    final String key;
    final String label;
    final String source;
    final Activity activity;
    final CallbackBase callback;

    @Override
    public void call(String t) {
        // Only mode 2 goes to runModeTwo; any other value takes the default path. The two calls
        // order label and source differently, and both put an empty string in the fourth slot.
        if (mode == 2) {
            presenter.runModeTwo(key, label, "", source, t, activity, callback);
        } else {
            presenter.runDefaultMode(key, source, label, "", t, activity, callback);
        }
    }

    ActionCallback2(ActionPresenter presenter, int mode, String key, String label, String source, Activity activity, CallbackBase callback) {
        this.presenter = presenter;
        this.mode = mode;
        this.key = key;
        this.label = label;
        this.source = source;
        this.activity = activity;
        this.callback = callback;
    }
}
