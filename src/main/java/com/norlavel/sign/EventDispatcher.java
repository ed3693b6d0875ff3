/*
 * Process-wide singleton that forwards every TaskMessage unchanged to the shared MessageBus; the
 * protected constructor still permits subclasses.
 */
package com.norlavel.sign;

public class EventDispatcher extends BaseDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    protected EventDispatcher() {
    }

    @Override
    public void dispatch(TaskMessage event) {
        MessageBus.getInstance().post(event);
    }
}
