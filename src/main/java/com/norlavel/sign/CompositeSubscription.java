/*
 * Groups child subscriptions so they can be ended together. A volatile flag lets each method skip
 * the lock once the group has been ended, and the flag is checked again under the lock. After
 * unsubscribe the list is dropped, and any child passed to add2 later is ended at once. Children
 * are ended outside the lock.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class CompositeSubscription implements Subscription {

    /**
     * Created lazily by add2 when the no-argument constructor was used, and set to null once the
     * group ends.
     */
    private List<Subscription> subscriptions;
    private volatile boolean unsubscribed;

    public CompositeSubscription() {
    }

    public CompositeSubscription(Subscription... subscriptions) {
        this.subscriptions = new LinkedList<Subscription>(Arrays.asList(subscriptions));
    }

    public CompositeSubscription(Subscription s) {
        this.subscriptions = new LinkedList<Subscription>();
        subscriptions.add(s);
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    public  void add2(Subscription s) {
        if (s.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    List<Subscription> subs = subscriptions;
                    if (subs == null) {
                        subs = new LinkedList<Subscription>();
                        this.subscriptions = subs;
                    }
                    subs.add(s);
                    return;
                }
            }
        }
        // Reached only when the group had already ended, so a late child is ended at once instead
        // of being stored.
        s.unsubscribe();
    }

    public  void remove(Subscription s) {
        if (!unsubscribed) {
            boolean unsubscribe;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                List<Subscription> subs = subscriptions;
                if (subs == null) {
                    return;
                }
                // Removes one occurrence only, so a child added twice stays in the list once.
                unsubscribe = subs.remove(s);
            }
            if (unsubscribe) {
                // if we removed successfully we then need to call unsubscribe
                // on it (outside of the lock)
                s.unsubscribe();
            }
        }
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            List<Subscription> list;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                // Takes and clears the list under the lock, then ends the children outside it.
                list = subscriptions;
                subscriptions = null;
            }
            unsubscribeAll(list);
        }
    }

    private static void unsubscribeAll(Collection<Subscription> subscriptions) {
        List<Throwable> es = null;
        if (subscriptions == null) {
            return;
        }
        // A throwing child does not stop the loop, so every child is still unsubscribed.
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        // After all children are visited, this throws nothing when es is null, the single error
        // when there is one, or one composite error for several.
        rx.exceptions.Exceptions.throwIfAny(es);
    }

}
