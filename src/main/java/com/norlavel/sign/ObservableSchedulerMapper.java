/*
 * Passes each OnSubscribe through RxJava's global execution hook onCreate and returns what the
 * hook returns.
 */
package com.norlavel.sign;

final class ObservableSchedulerMapper implements rx.functions.Func1<rx.Observable.OnSubscribe, rx.Observable.OnSubscribe> {
    ObservableSchedulerMapper() {
    }

    @Override
    public rx.Observable.OnSubscribe call(rx.Observable.OnSubscribe action) {
        return rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook().onCreate(action);
    }
}
