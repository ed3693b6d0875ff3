/*
 * Producer that adds each positive request count to the subscriber's requested counter and then
 * calls drain. Zero and negative counts are ignored.
 */
package com.norlavel.sign;

class ProducerRequestHandler implements rx.Producer {

  final SchedulingSubscriber subscriber;

  ProducerRequestHandler(SchedulingSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public void request(long n) {
    if (n > 0) {
      rx.internal.operators.BackpressureUtils.getAndAddRequest(subscriber.requested, n);
      subscriber.drain();
    }
  }
}
