/*
 * Passes each scheduled Action0 through RxJava's schedulers hook and returns whatever action the
 * hook gives back.
 */
package com.norlavel.sign;

final class SessionRequestMapper implements rx.functions.Func1<rx.functions.Action0, rx.functions.Action0> {
    @Override
    public rx.functions.Action0 call(rx.functions.Action0 action) {
        return rx.plugins.RxJavaPlugins.getInstance().getSchedulersHook().onSchedule(action);
    }
}
