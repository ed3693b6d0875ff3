package com.norlavel.sign;

/**
 * Told when the native image processor has produced an update.
 */
public interface UpdateListener {
    void onUpdate();
}
