package com.norlavel.sign;

class ProducerRequestHandler implements Producer {

  final DrainingSubscriber subscriber;

  ProducerRequestHandler(DrainingSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public void request(long n) {
    // Zero or negative requests are ignored; otherwise adds to the count and drains.
    if (n > 0) {
      BackpressureUtils.getAndAddRequest(subscriber.requested, n);
      subscriber.drain();
    }
  }
}
