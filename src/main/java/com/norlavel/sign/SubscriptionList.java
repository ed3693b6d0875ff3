/*
 * Groups rx subscriptions in a CompositeSubscription so that one unsubscribe call ends all of
 * them.
 */
package com.norlavel.sign;

public final class SubscriptionList implements Subscription {
    final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Null is rejected with IllegalArgumentException; a subscription added after unsubscribe is
     * unsubscribed at once by CompositeSubscription.
     */
    public void add(rx.Subscription subscription){
        if(subscription == null){
            throw new IllegalArgumentException("Subscription can not be null");
        }
        subscriptions.add(subscription);
    }

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }

}
