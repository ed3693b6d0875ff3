/*
 * Callback that receives a single boolean result through onResult.
 */
package com.norlavel.sign;

public interface BooleanCallback {
    void onResult(boolean value);
}
