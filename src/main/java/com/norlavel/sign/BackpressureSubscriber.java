/*
 * Forwards each item to the wrapped subscriber unless it has unsubscribed, then lowers the shared
 * request count by one, stopping at zero.
 */
package com.norlavel.sign;

import rx.Subscriber;

final class BackpressureSubscriber<T> extends AbstractSubscriberProducer<T> {
    @Override
    public void onNext(T t) {
        if (this.subscriber.isUnsubscribed()) {
            return;
        }
        this.subscriber.onNext(t);
        // consume one outstanding request unless none is left
        while (true) {
            long requested = get();
            // Retries when another thread changed the count between get and compareAndSet; a zero
            // count is left unchanged rather than going negative.
            if (requested == 0L || compareAndSet(requested, requested - 1))
                break;
        }

    }

    public BackpressureSubscriber(Subscriber<? super T> subscriber) {
        super(subscriber);
    }
}
