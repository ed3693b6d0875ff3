/*
 * Callback that receives a SignData result through onResult.
 */
package com.norlavel.sign;

public interface ResultCallback3 {
    void onResult(SignData Signature);
}
