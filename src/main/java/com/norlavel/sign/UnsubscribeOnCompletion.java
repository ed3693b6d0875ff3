/*
 * Runs the wrapped action and then unsubscribes, even if the action throws; any exception still
 * propagates after the unsubscribe.
 */
package com.norlavel.sign;

class UnsubscribeOnCompletion implements VoidCallback{

    final RequestMapper parent;
    final VoidCallback action;
    final SubscriptionFactory subscription;

    UnsubscribeOnCompletion(RequestMapper parent, VoidCallback action, SubscriptionFactory subscription) {
        this.parent = parent;
        this.action = action;
        this.subscription = subscription;
    }

    @Override
    public void call() {
        try {
            action.call();
        } finally {
            subscription.unsubscribe();
        }
    }

}
