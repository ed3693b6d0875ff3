package com.norlavel.sign;

import android.view.KeyEvent;

/**
 * Key event handler.
 */
public interface KeyEventHandler {

  /**
   * Has one abstract method, so a lambda or method reference can implement it.
   */
  boolean onKey(KeyEvent event);
}
