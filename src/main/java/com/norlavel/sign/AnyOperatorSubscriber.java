/*
 * Turns an upstream sequence into one Boolean. Each value runs through the parent's predicate, and
 * the answer goes to a SingleDelayedProducer, which passes it to the child once the child has
 * requested. The done flag lets only the first of a match, completion or error settle the result.
 */
package com.norlavel.sign;

/**
 * Upstream subscriber of AnyOperator: the first value the predicate accepts settles the result
 * as !defaultValue and unsubscribes; an empty source gives defaultValue, a non-empty one without
 * a match gives false.
 */
final class AnyOperatorSubscriber<T> extends rx.Subscriber<T> {
    final AnyOperator<T> parent;
    final rx.internal.producers.SingleDelayedProducer<Boolean> producer;
    final rx.Subscriber<? super Boolean> child;
    /**
     * Set by any value, even one the predicate rejects, so onCompleted can tell an empty source
     * from one with no match.
     */
    boolean hasElements;
    boolean done;

    AnyOperatorSubscriber(AnyOperator<T> parent, rx.internal.producers.SingleDelayedProducer<Boolean> producer,
                          rx.Subscriber<? super Boolean> child) {
        this.parent = parent;
        this.producer = producer;
        this.child = child;
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        hasElements = true;
        boolean result;
        try {
            result = parent.predicate.call(t);
        } catch (Throwable e) {
            // Fatal errors are rethrown; other errors come back to onError here with the value
            // attached, and reach the child while done is still false.
            rx.exceptions.Exceptions.throwOrReport(e, this, t);
            return;
        }
        if (result && !done) {
            done = true;
            producer.setValue(!parent.defaultValue);
            unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!done) {
            done = true;
            child.onError(e);
        } else {
            rx.plugins.RxJavaHooks.onError(e);
        }
    }

    @Override
    public void onCompleted() {
        if (!done) {
            done = true;
            producer.setValue(hasElements ? false : parent.defaultValue);
        }
    }
}
