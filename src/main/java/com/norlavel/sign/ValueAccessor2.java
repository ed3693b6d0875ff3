/*
 * Generic get and set of an S value on an AccessTarget.
 */
package com.norlavel.sign;

public interface ValueAccessor2<S> extends AccessorBase {
  S get(AccessTarget target);

  void set(AccessTarget target, S value);
}
