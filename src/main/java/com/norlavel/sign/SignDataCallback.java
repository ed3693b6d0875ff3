package com.norlavel.sign;

/**
 * Receives built sign data.
 */
public interface SignDataCallback {
    void onResult(SignData data);
}
