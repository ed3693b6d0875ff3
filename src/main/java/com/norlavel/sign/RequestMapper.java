package com.norlavel.sign;

class RequestMapper implements rx.functions.Func1<VoidCallback, Subscription> {
  final Scheduler scheduler;
  final Provider provider;

  RequestMapper(Scheduler scheduler, Provider provider) {
    this.scheduler = scheduler;
    this.provider = provider;
  }

  /**
   * Gets a new factory, hands it a MappingAction, and returns that factory as the Subscription.
   */
  @Override
  public Subscription call(VoidCallback voidCallback) {
    SubscriptionFactory factory = provider.get();
    factory.create(
        new MappingAction(this, voidCallback, factory));

    return factory;
  }
}
