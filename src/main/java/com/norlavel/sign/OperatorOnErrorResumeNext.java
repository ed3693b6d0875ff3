/*
 * RxJava operator that switches to a fallback Observable built from the error; withFallback adapts
 * a function that returns a single value.
 */
package com.norlavel.sign;

import rx.Subscriber;

public final class OperatorOnErrorResumeNext<T> implements rx.Observable.Operator<T, T> {

    final rx.functions.Func1<? super Throwable, ? extends rx.Observable<? extends T>> resumeFunction;

    public OperatorOnErrorResumeNext(rx.functions.Func1<? super Throwable, ? extends rx.Observable<? extends T>> resumeFunction) {
        this.resumeFunction = resumeFunction;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // A fresh RxJava operator instance is built for each subscription, and every instance
        // shares this resume function.
        return new rx.internal.operators.OperatorOnErrorResumeNextViaFunction<T>(resumeFunction).call(child);
    }

    public static <T> OperatorOnErrorResumeNext<T> withFallback(final rx.functions.Func1<? super Throwable, ? extends T> func) {
        // ErrorToValueFunction is passed where an Observable-returning function is expected, so a
        // plain value function can be used.
        return new OperatorOnErrorResumeNext<T>(new ErrorToValueFunction<T>(func));
    }
}
