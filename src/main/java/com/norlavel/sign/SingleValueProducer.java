package com.norlavel.sign;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Producer of SingleValueObservable: on the first positive request it schedules itself through
 * the mapper, and when run it emits the value and completes.
 */
final class SingleValueProducer<T> extends AtomicBoolean implements rx.Producer, VoidCallback {
    final rx.Subscriber<? super T> actual;
    final T value;
    final rx.functions.Func1<VoidCallback, Subscription> mapper;

    SingleValueProducer(rx.Subscriber<? super T> actual, T value,
                        rx.functions.Func1<VoidCallback, Subscription> mapper) {
        this.actual = actual;
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void request(long n) {
        if (n != 0 && compareAndSet(false, true)) {
            actual.add(mapper.call(this));
        }
    }

    @Override
    public void call() {
        if (actual.isUnsubscribed()) {
            return;
        }
        try {
            actual.onNext(value);
        } catch (Throwable e) {
            rx.exceptions.Exceptions.throwOrReport(e, actual, value);
            return;
        }
        if (!actual.isUnsubscribed()) {
            actual.onCompleted();
        }
    }
}
