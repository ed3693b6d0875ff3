/*
 * Holds no state; both constructors produce an empty instance.
 */
package com.norlavel.sign;

public final class UtilityHolder {
  private UtilityHolder() {
  }

  public UtilityHolder(kotlin.jvm.internal.DefaultConstructorMarker serializationConstructorMarker) {
    this();
  }
}
