/*
 * Adapts a Single's subscribe action into an Observable one by wrapping each Observable subscriber
 * in an EmitterSubscriber for the source to emit into.
 */
package com.norlavel.sign;

import rx.Subscriber;

public final class SubscribeWrapper<T> implements rx.Observable.OnSubscribe<T> {
    final rx.Single.OnSubscribe<T> source;

    public SubscribeWrapper(rx.Single.OnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void call(Subscriber<? super T> output) {
        EmitterSubscriber<T> parent = new EmitterSubscriber<>(output);
        // The wrapper is added before the source runs, so unsubscribing the output also
        // unsubscribes the wrapper, even mid-call.
        output.add(parent);
        this.source.call(parent);
    }
}
