/*
 * Handles each emitted Long by calling c() on the stored CallbackBase, and also keeps the eg1
 * source it was made for.
 */
package com.norlavel.sign;

class IntervalCallback implements Callback2<Long> {
    final eg1 source;
    final CallbackBase subscriber;

    @Override
    public void call(Long aLong) {
        subscriber.c();
    }

    IntervalCallback(eg1 source, CallbackBase subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }
}
