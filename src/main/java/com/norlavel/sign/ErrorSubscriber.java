/*
 * Guards a BaseEmitter with a done flag so only the first onCompleted or onError reaches the
 * subscriber; after that, values are dropped and late errors go to the global RxJavaHooks handler.
 */
package com.norlavel.sign;

/**
 * Emitter that fails with MissingBackpressureException when a value arrives without a request.
 */
final class ErrorSubscriber<T> extends BaseEmitter<T> {
    /**
     * Set by the first terminal event and never cleared.
     */
    private boolean done;

    ErrorSubscriber(rx.Subscriber<? super T> actual) {
        super(actual);
    }

    @Override
    public void onNext(T t) {
        if (!done) {
            super.onNext(t);
        }
    }

    @Override
    public void onCompleted() {
        if (!done) {
            done = true;
            super.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            rx.plugins.RxJavaHooks.onError(e);
            return;
        }
        done = true;
        super.onError(e);
    }

    @Override
    void onOverflow() {
        onError(new rx.exceptions.MissingBackpressureException("create: could not emit value due to lack of requests"));
    }
}
