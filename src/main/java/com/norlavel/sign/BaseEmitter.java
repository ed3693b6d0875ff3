package com.norlavel.sign;

/**
 * Emitter that passes a value on only while the subscriber has outstanding requests; a value
 * that finds none goes to onOverflow, which by default drops it.
 */
abstract class BaseEmitter<T> extends AbstractSubscriberProducer<T> {

    BaseEmitter(rx.Subscriber<? super T> actual) {
        super(actual);
    }

    @Override
    public void onNext(T t) {
        if (subscriber.isUnsubscribed()) {
            return;
        }
        if (get() != 0) {
            subscriber.onNext(t);
            rx.internal.operators.BackpressureUtils.produced(this, 1);
        } else {
            onOverflow();
        }
    }

    /** A value arrived without a request. */
    void onOverflow() {
    }
}
