package com.norlavel.sign;

final class ErrorToValueFunction implements rx.functions.Func1<Throwable, rx.Observable<Object>> {
    final rx.functions.Func1 delegate;

    ErrorToValueFunction(rx.functions.Func1 delegate) {
        this.delegate = delegate;
    }

    /**
     * Turns an error into a single-value stream holding whatever the delegate maps it to.
     */
    @Override
    public rx.Observable<Object> call(Throwable t) {
        return rx.Observable.just(delegate.call(t));
    }
}
