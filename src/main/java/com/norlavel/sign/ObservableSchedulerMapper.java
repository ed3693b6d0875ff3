package com.norlavel.sign;

/**
 * Replaces each action with whatever the current ErrorPlugins hook wraps it in.
 */
final class ObservableSchedulerMapper implements Func<Action, Action> {
    ObservableSchedulerMapper() {
    }

    @Override
    public Action call(Action action) {
        return ErrorPlugins.getInstance().getHook().wrap(action);
    }
}
