/*
 * Passes a subscription through RxJava's observable execution hook and returns whatever the hook
 * gives back.
 */
package com.norlavel.sign;

final class ResultMapper implements rx.functions.Func1<rx.Subscription, rx.Subscription> {
    @Override
    public rx.Subscription call(rx.Subscription source) {
        return rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook().onSubscribeReturn(source);
    }
}
