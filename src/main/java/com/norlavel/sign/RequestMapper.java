/*
 * Maps each callback to a new factory from the provider and passes it an UnsubscribeOnCompletion
 * holding this mapper, the callback and that factory. The factory is then returned as the
 * Subscription.
 */
package com.norlavel.sign;

class RequestMapper implements rx.functions.Func1<VoidCallback, Subscription> {
  final rx.Scheduler scheduler;
  final rx.functions.Func0<SubscriptionFactory> provider;

  RequestMapper(rx.Scheduler scheduler, rx.functions.Func0<SubscriptionFactory> provider) {
    this.scheduler = scheduler;
    this.provider = provider;
  }

  @Override
  public Subscription call(VoidCallback voidCallback) {
    SubscriptionFactory factory = provider.call();
    factory.create(
        new UnsubscribeOnCompletion(this, voidCallback, factory));

    return factory;
  }
}
