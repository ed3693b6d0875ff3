/*
 * Callback interface with a single method that receives a new integer index.
 */
package com.norlavel.sign;

public interface IndexListener3 {

    void onIndexChanged(int index);

}
