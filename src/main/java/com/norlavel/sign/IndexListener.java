/*
 * Callback that receives one selected index as an int.
 */
package com.norlavel.sign;

public interface IndexListener {
    void onIndexSelected(int index);
}
