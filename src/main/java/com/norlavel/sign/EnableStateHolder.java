package com.norlavel.sign;

/**
 * Something whose enabled state DelayedCallRunnable sets later.
 */
interface EnableStateHolder {
    void setEnabled(boolean enabled);
}
