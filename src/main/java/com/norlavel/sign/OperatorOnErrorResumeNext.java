package com.norlavel.sign;

import rx.Subscriber;

/**
 * On error, resumeFunction maps the throwable to a replacement source.
 */
public final class OperatorOnErrorResumeNext<T> implements rx.Observable.Operator<T, T> {

    final rx.functions.Func1<? super Throwable, ? extends rx.Observable<? extends T>> resumeFunction;

    public OperatorOnErrorResumeNext(rx.functions.Func1<? super Throwable, ? extends rx.Observable<? extends T>> resumeFunction) {
        this.resumeFunction = resumeFunction;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // The child requests through pp and unsubscribes through ps instead of through parent
        // directly. ps starts out holding parent.
        rx.internal.producers.ProducerArbiter pp = new rx.internal.producers.ProducerArbiter();
        rx.subscriptions.SerialSubscription ps = new rx.subscriptions.SerialSubscription();
        ResumeSubscriber<? super T> parent = new ResumeSubscriber<T>(this, child, pp, ps);
        ps.set(parent);
        child.add(ps);
        child.setProducer(pp);
        return parent;
    }

    /**
     * Adapts a function that maps an error to a single value.
     */
    public static <T> OperatorOnErrorResumeNext<T> withFallback(final rx.functions.Func1<? super Throwable, ? extends T> func) {
        return new OperatorOnErrorResumeNext<T>(new ErrorToValueFunction<T>(func));
    }
}
