/*
 * Callback told which SignItem was chosen and at which position.
 */
package com.norlavel.sign;

public interface IndexCallback {
    void onSelected(SignItem item, int position);
}
