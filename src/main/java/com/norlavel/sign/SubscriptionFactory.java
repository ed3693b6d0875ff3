/*
 * Abstract RxJava worker that is also a Subscription and creates a Subscription for each
 * VoidCallback action.
 */
package com.norlavel.sign;

public abstract class SubscriptionFactory extends rx.Scheduler.Worker implements Subscription {

    public abstract Subscription create(VoidCallback action);

}
