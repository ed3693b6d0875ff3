/*
 * Bridges a callback-style source into an RxJava 1 Observable. For each subscriber, it builds an
 * emitter whose class depends on the LoadingState mode, then hands that emitter to source, which
 * pushes values into it.
 */
package com.norlavel.sign;

import rx.Subscriber;

public final class RxOnSubscribeOperator<T> implements rx.Observable.OnSubscribe<T> {
    final LoadingState backpressure;
    final Callback2<rx.Emitter<T>> source;


    public RxOnSubscribeOperator(Callback2<rx.Emitter<T>> source, LoadingState backpressure) {
        this.source = source;
        this.backpressure = backpressure;
    }


    @Override
    public void call(Subscriber<? super T> t) {
        AbstractSubscriberProducer<T> emitter;
        switch (backpressure) {
            case NONE:
                emitter = new BackpressureSubscriber<T>(t);
                break;
            case ERROR:
                emitter = new ErrorSubscriber<T>(t);
                break;
            case DROP:
                emitter = new ObservableSubscriber<T>(t);
                break;
            case LATEST:
                emitter = new LatestSubscriber<T>(t);
                break;
            // Any other mode buffers, bounded by rx.internal.util.RxRingBuffer.SIZE.
            default:
                emitter = new BufferSubscriber<T>(t, rx.internal.util.RxRingBuffer.SIZE);
        }
        // The emitter is registered as both subscription and producer before source runs, so
        // unsubscription and downstream requests reach it from the first emission.
        t.add(emitter);
        t.setProducer(emitter);
        source.call(emitter);
    }
}
