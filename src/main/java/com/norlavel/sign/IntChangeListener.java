/*
 * Listener interface with one method that receives a changed int value.
 */
package com.norlavel.sign;

public interface IntChangeListener {

  void onChanged(int value);
}
