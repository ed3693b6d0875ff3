/*
 * Completable execution hook that only stores the RxJavaPlugins instance passed to its
 * constructor.
 */
package com.norlavel.sign;

class OwnerBinding extends rx.plugins.RxJavaCompletableExecutionHook {

    final rx.plugins.RxJavaPlugins owner;

    OwnerBinding(rx.plugins.RxJavaPlugins owner) {
        this.owner = owner;
    }
}
