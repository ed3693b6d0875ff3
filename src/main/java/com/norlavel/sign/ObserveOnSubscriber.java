/*
 * Relays events from its source to parent.subscriber and releases parent.worker when the stream
 * ends. The finally blocks in onCompleted and onError unsubscribe the worker even if the
 * downstream handler throws. setProducer gives downstream a ProducerRelay built from this
 * subscriber and the upstream producer.
 */
package com.norlavel.sign;

class ObserveOnSubscriber extends rx.Subscriber<Object> {
    final SubscribeOnAction parent;
    final Thread thread;

    @Override
    public void onCompleted() {
        try {
            this.parent.subscriber.onCompleted();
        } finally {
            this.parent.worker.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            this.parent.subscriber.onError(th);
        } finally {
            this.parent.worker.unsubscribe();
        }
    }

    ObserveOnSubscriber(SubscribeOnAction action, rx.Subscriber aVar, Thread thread) {
        // This Subscriber constructor shares aVar's subscription list, so unsubscribing either one
        // unsubscribes both.
        super(aVar);
        this.parent = action;
        this.thread = thread;
    }

    @Override
    public void onNext(Object t) {
        this.parent.subscriber.onNext(t);
    }

    @Override
    public void setProducer(rx.Producer producer) {
        this.parent.subscriber.setProducer(new ProducerRelay(this, producer));
    }
}
