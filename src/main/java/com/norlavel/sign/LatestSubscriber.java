package com.norlavel.sign;

/**
 * Emitter that keeps only the newest value not yet requested; older undelivered values are
 * dropped.
 */
final class LatestSubscriber<T> extends BufferSubscriber<T> {

    LatestSubscriber(rx.Subscriber<? super T> actual) {
        super(actual, 16);
    }

    @Override
    public void onNext(T t) {
        queue.clear();
        queue.offer(rx.internal.operators.NotificationLite.next(t));
        drain();
    }
}
