package com.norlavel.sign;

/**
 * One HTTP request, run either directly with execute or through a callback with enqueue.
 */
public interface Call {
    HttpRequest request();

    Response2 execute();

    void enqueue(ResponseCallback callback);

    void cancel();

}
