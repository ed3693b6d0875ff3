package com.norlavel.sign;

import java.util.ArrayList;

/**
 * Supplies a new, empty ArrayList on each call; no list is shared.
 */
class ArrayListFactory implements Supplier<Object> {
  final InstanceCreatorFactory owner;

  ArrayListFactory(InstanceCreatorFactory owner) {
    this.owner = owner;
  }

  @Override
  public Object create() {
    return new ArrayList<Object>();
  }
}
