package com.norlavel.sign;

/**
 * Callback that receives a GiftCodeItem once a result is available.
 */
public interface ResultListener {
    void onResult(GiftCodeItem gift);
}
