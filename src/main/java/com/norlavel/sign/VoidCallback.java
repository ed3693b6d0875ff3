package com.norlavel.sign;

/**
 * Callback with no arguments and no result.
 */
public interface VoidCallback {
    void call();
}
