/*
 * Declares an operation that cancels and a query that reports whether cancellation has happened.
 */
package com.norlavel.sign;

interface Cancellable {
    void cancel();

    boolean isCancelled();
}
