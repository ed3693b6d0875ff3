/*
 * Callback that receives a step key, a PIN and a signer name on submit.
 */
package com.norlavel.sign;

public interface SignCallback {
    void onSubmit(String stepKey, String pin, String signerName);
}
