/*
 * Turns an upstream of T into a downstream of a single Boolean. Each call builds a
 * SingleDelayedProducer over the downstream and an AnyOperatorSubscriber holding this operator's
 * predicate and defaultValue, then returns that subscriber for the upstream.
 */
package com.norlavel.sign;

public final class AnyOperator<T> implements rx.Observable.Operator<Boolean, T> {
    final rx.functions.Func1<? super T, Boolean> predicate;
    final boolean defaultValue;

    public AnyOperator(rx.functions.Func1<? super T, Boolean> predicate, boolean defaultValue) {
        this.predicate = predicate;
        this.defaultValue = defaultValue;
    }

    @Override
    public rx.Subscriber<? super T> call(rx.Subscriber<? super Boolean> observer) {

        // 设置观察者收到值的处理器
        rx.internal.producers.SingleDelayedProducer producer = new rx.internal.producers.SingleDelayedProducer<Boolean>(observer);
        // 中介观察者
        AnyOperatorSubscriber subscriber = new AnyOperatorSubscriber(this, producer, observer);
        // Adding the intermediate subscriber to the downstream means unsubscribing downstream also
        // unsubscribes it.
        observer.add(subscriber);
        // 设置事件源
        observer.setProducer(producer);

        return subscriber;
    }
}
