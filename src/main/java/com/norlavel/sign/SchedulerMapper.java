/*
 * Passes each scheduled action through RxJava's global schedulers hook, which may wrap or replace
 * it.
 */
package com.norlavel.sign;

final class SchedulerMapper implements rx.functions.Func1<rx.functions.Action0, rx.functions.Action0> {

    @Override
    public rx.functions.Action0 call(rx.functions.Action0 scheduler){
        return rx.plugins.RxJavaPlugins.getInstance().getSchedulersHook().onSchedule(scheduler);
    }
}
