/*
 * Request call contract built on okhttp3 types; enqueue takes okhttp3.Callback, not this package's
 * Callback.
 */
package com.norlavel.sign;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public interface Call {
    Request request();

    Response execute();

    void enqueue(Callback callback);

    void cancel();

}
