/*
 * RxJava subscriber that relays every onNext, onError and onCompleted to a downstream subscriber
 * without changing it.
 */
package com.norlavel.sign;

final class ForwardingSubscriber<T> extends rx.Subscriber<T> {
    private final rx.Subscriber<? super T> downstream;

    ForwardingSubscriber(rx.Subscriber<? super T> downstream) {
        this.downstream = downstream;
        // Requesting zero up front holds back every item until requestMore adds demand.
        request(0);
    }

    final void requestMore(long count) {
        request(count);
    }

    @Override
    public void onNext(T item) {
        downstream.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onCompleted() {
        downstream.onCompleted();
    }
}
