/*
 * Callback that receives a single int index.
 */
package com.norlavel.sign;

public interface IndexListener2 {
    void onIndex(int i);
}
