/*
 * Returns the downstream action unchanged while the default execution hook is installed. Otherwise
 * it wraps the action so that the installed hook's onSubscribeStart receives the parent and a
 * wrapped downstream.
 */
package com.norlavel.sign;

final class RetainOrWrap
        implements Combiner<EventSource, SubscribeAction, SubscribeAction> {
    @Override
    public SubscribeAction combine(EventSource parent,
                                    SubscribeAction downstream) {
        ExecutionHook errorSubscriberPlugin =
                ErrorPlugins.getInstance().getExecutionHook();
        return errorSubscriberPlugin == DefaultExecutionHook.getInstance()
                ? downstream
                : new HookedSubscribeAction<>(errorSubscriberPlugin.onSubscribeStart(parent,
                        new SubscribeWrapper<>(downstream)));
    }
}
