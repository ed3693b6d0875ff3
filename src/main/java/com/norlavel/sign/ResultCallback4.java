/*
 * Single-method callback that receives one result of type R.
 */
package com.norlavel.sign;

public interface ResultCallback4<R> {
    void onResult(R result);
}
