/*
 * Contract for objects that expose an underlying object through unwrap.
 */
package com.norlavel.sign;

public interface Wrapper {
  Object unwrap();
}
