/*
 * RxJava 1 function mapping an error to a one-item Observable holding the delegate's value for it;
 * exceptions from the delegate propagate out of call.
 */
package com.norlavel.sign;

final class ErrorToValueFunction<T> implements rx.functions.Func1<Throwable, rx.Observable<T>> {
    final rx.functions.Func1<? super Throwable, ? extends T> delegate;

    ErrorToValueFunction(rx.functions.Func1<? super Throwable, ? extends T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public rx.Observable<T> call(Throwable t) {
        return rx.Observable.<T>just(delegate.call(t));
    }
}
