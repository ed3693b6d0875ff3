/*
 * Adapts an rx Subscriber into an emitter that is also its own producer and subscription. The
 * demand still outstanding is kept in the inherited AtomicLong value. request adds accepted counts
 * to that value and then calls the onStart hook, and requested reads the value back. Terminal
 * events reach the subscriber only while it is still subscribed. After a terminal event, and on
 * unsubscribe, the subscription list is unsubscribed.
 */
package com.norlavel.sign;

import java.util.concurrent.atomic.AtomicLong;

abstract class AbstractSubscriberProducer<T> extends AtomicLong implements rx.Emitter<T>, rx.Producer, Subscription {

  final rx.Subscriber<? super T> subscriber;
  final SubscriptionList subscriptions;

  public AbstractSubscriberProducer(rx.Subscriber<? super T> subscriber) {
    this.subscriber = subscriber;
    this.subscriptions = new SubscriptionList();
  }

  @Override
  public final void request(long n) {
    // Only a count that BackpressureUtils.validate accepts is added. The add caps at
    // Long.MAX_VALUE instead of overflowing, and onStart runs once for each accepted request.
    if (rx.internal.operators.BackpressureUtils.validate(n)) {
      rx.internal.operators.BackpressureUtils.getAndAddRequest(this, n);
      onStart();
    }
  }

  /** Called after a request is successfully received. */
  void onStart() {}

  @Override
  public void onCompleted() {
    if (!subscriber.isUnsubscribed()) {
      try {
        subscriber.onCompleted();
      } finally {
        // Because this runs in finally, anything registered through setSubscription or
        // setCancellation is released even when subscriber.onCompleted throws.
        subscriptions.unsubscribe();
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    if (!subscriber.isUnsubscribed()) {
      try {
        subscriber.onError(e);
      } finally {
        subscriptions.unsubscribe();
      }
    }
  }

  @Override
  public final void unsubscribe() {
    subscriptions.unsubscribe();
    // The hook runs after the subscription list is unsubscribed, so subclasses see resources
    // already released.
    onUnsubscribed();
  }

  /** Called after unsubscribing. */
  void onUnsubscribed() {}

  @Override
  public final void setSubscription(rx.Subscription s) {
    subscriptions.add(s);
  }

  @Override
  public final void setCancellation(rx.functions.Cancellable c) {
    setSubscription(new rx.internal.subscriptions.CancellableSubscription(c));
  }

  @Override
  public final long requested() {
    // This is the running total of accepted requests, read straight from the AtomicLong.
    return get();
  }

  @Override
  public final boolean isUnsubscribed() {
    return subscriptions.isUnsubscribed();
  }
}
