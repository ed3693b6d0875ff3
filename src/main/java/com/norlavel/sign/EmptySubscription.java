/*
 * A Subscription that always reports itself unsubscribed; unsubscribe does nothing.
 */
package com.norlavel.sign;

final class EmptySubscription implements Subscription {
    @Override
    public boolean isUnsubscribed() {
        return true;
    }

    @Override
    public void unsubscribe() {
    }
}
