/*
 * Callback interface that delivers a TaskMessage event to onEvent.
 */
package com.norlavel.sign;

public interface EventListener {
    void onEvent(TaskMessage event);
}
