/*
 * Deferred call that, when run, asks the producer's subscriber for count more items.
 */
package com.norlavel.sign;

class ProducerRequestAction implements VoidCallback {
    final ProducerRelay producer;
    final long count;

    ProducerRequestAction(ProducerRelay producer, long count) {
        this.producer = producer;
        this.count = count;
    }

    @Override
    public void call() {
        producer.subscriber.request(count);
    }
}
