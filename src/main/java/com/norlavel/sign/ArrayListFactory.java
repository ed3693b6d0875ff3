/*
 * Gson object constructor that returns a fresh empty ArrayList on every construct call, so no two
 * results share storage.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import com.google.gson.internal.ObjectConstructor;

class ArrayListFactory implements ObjectConstructor<Object> {
  final InstanceCreatorFactory owner;

  ArrayListFactory(InstanceCreatorFactory owner) {
    this.owner = owner;
  }

  @Override
  public Object construct() {
    return new ArrayList<Object>();
  }
}
