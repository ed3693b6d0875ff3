/*
 * Extends rx.Subscription and redeclares isUnsubscribed and unsubscribe without adding members.
 */
package com.norlavel.sign;

public interface Subscription extends rx.Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}
