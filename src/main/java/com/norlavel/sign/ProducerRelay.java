package com.norlavel.sign;

/**
 * Passes requests to the upstream producer (held in subscriber): directly on the subscribing
 * thread, otherwise scheduled on the worker so they reach it on that thread.
 */
final class ProducerRelay implements rx.Producer {
    final ObserveOnSubscriber owner;
    final rx.Producer subscriber;

    ProducerRelay(ObserveOnSubscriber owner, rx.Producer producer) {
        this.owner = owner;
        this.subscriber = producer;
    }

    @Override
    public void request(long n) {
        if (owner.thread == Thread.currentThread()) {
            subscriber.request(n);
        } else {
            owner.parent.worker.schedule(new ProducerRequestAction(this, n));
        }
    }
}
