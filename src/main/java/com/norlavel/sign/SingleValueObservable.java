/*
 * For each new subscriber, installs a SingleValueProducer holding the value and mapper, leaving
 * emission to that producer's request handling.
 */
package com.norlavel.sign;

final class SingleValueObservable<T> implements rx.Observable.OnSubscribe<T> {
    final T value;
    final rx.functions.Func1<VoidCallback, Subscription> mapper;

    SingleValueObservable(T value, rx.functions.Func1<VoidCallback, Subscription> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void call(rx.Subscriber<? super T> subscriber) {
        subscriber.setProducer(new SingleValueProducer<>(subscriber, this.value, this.mapper));
    }
}
