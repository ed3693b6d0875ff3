package com.norlavel.sign;

/**
 * Single subscriber that hands its one value, then completion, or its error to an observable's
 * subscriber.
 */
final class EmitterSubscriber<T> extends rx.SingleSubscriber<T> {
    final rx.Subscriber<? super T> actual;

    EmitterSubscriber(rx.Subscriber<? super T> actual) {
        this.actual = actual;
    }

    @Override
    public void onSuccess(T value) {
        actual.onNext(value);
        actual.onCompleted();
    }

    @Override
    public void onError(Throwable error) {
        actual.onError(error);
    }
}
