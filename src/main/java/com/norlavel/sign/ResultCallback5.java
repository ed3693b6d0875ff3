package com.norlavel.sign;

/**
 * Single-method callback that receives one ResultPayload.
 */
public interface ResultCallback5 {
    void onResult(ResultPayload result);
}
