/*
 * A callback that ignores every call, usable wherever an RxJava Action0 or Action1 is expected.
 */
package com.norlavel.sign;

final class NoOpAction<T0, T1, T2, T3, T4, T5, T6, T7, T8>
        implements rx.functions.Action0, rx.functions.Action1<T0> {

    @Override public void call() {
    }

    @Override public void call(T0 t0) {
    }

}
