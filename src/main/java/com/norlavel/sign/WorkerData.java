/*
 * Hands every action to one NamedThreadPool. Immediate actions are tracked in the serial list and
 * delayed ones in the timed composite, and both are joined under a third list. Unsubscribing the
 * worker cancels all that is tracked. After that, each schedule call returns an already
 * unsubscribed subscription without handing the action on.
 */
package com.norlavel.sign;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.internal.util.SubscriptionList;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Worker of ComputationScheduler: runs its actions on one pooled thread and cancels the ones
 * still pending when it is unsubscribed.
 */
final class WorkerData extends SubscriptionFactory {
    private final SubscriptionList serial = new SubscriptionList();
    private final CompositeSubscription timed = new CompositeSubscription();
    /**
     * Unsubscribing this list unsubscribes both children, so one call cancels immediate and
     * delayed work alike.
     */
    private final SubscriptionList both = new SubscriptionList(serial, timed);
    private final NamedThreadPool poolWorker;

    WorkerData(NamedThreadPool poolWorker) {
        this.poolWorker = poolWorker;
    }

    @Override
    public void unsubscribe() {
        both.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return both.isUnsubscribed();
    }

    @Override
    public rx.Subscription schedule(Action0 action) {
        if (isUnsubscribed()) {
            return Subscriptions.unsubscribed();
        }
        // The action goes with zero delay and a null unit, with serial as the list it is tracked
        // in.
        return poolWorker.scheduleActual(action, 0, null, serial);
    }

    @Override
    public rx.Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
        if (isUnsubscribed()) {
            return Subscriptions.unsubscribed();
        }
        return poolWorker.scheduleActual(action, delayTime, unit, timed);
    }

    /** Schedules the action; the worker itself cancels it. */
    @Override
    public Subscription create(VoidCallback action) {
        // The worker is returned rather than the action's own subscription, so unsubscribing the
        // result cancels all pending work on this worker, not only this action.
        schedule(action);
        return this;
    }
}
