package com.norlavel.sign;

/**
 * Base of the event dispatchers: post hands each message to the subclass's dispatch.
 */
public abstract class BaseDispatcher {
    public abstract void dispatch(TaskMessage event);

    public void post(TaskMessage event) {
        dispatch(event);
    }
}
