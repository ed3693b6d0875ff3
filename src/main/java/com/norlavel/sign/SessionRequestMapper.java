package com.norlavel.sign;

/**
 * Routes each action through the RxHub singleton's schedule hook.
 */
final class SessionRequestMapper implements rx.functions.Func1<VoidCallback, VoidCallback> {
    @Override
    public VoidCallback call(VoidCallback action) {
        return RxHub.getInstance().getScheduleHook().onSchedule(action);
    }
}
