/*
 * Listeners sit in a copy-on-write list, so post walks a snapshot in registration order: a
 * listener added during a post is not called by that post, and adding needs no lock.
 */
package com.norlavel.sign;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide bus that delivers each posted message to every registered EventListener.
 */
public final class MessageBus {
    private static final MessageBus INSTANCE = new MessageBus();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private MessageBus() {
    }

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void post(TaskMessage event) {
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
