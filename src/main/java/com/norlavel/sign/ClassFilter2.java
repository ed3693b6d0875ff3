/*
 * Pairs a type with a provider and matches that type or any subtype, e.g. Number matches Integer.
 */
package com.norlavel.sign;

final class ClassFilter2<T> {
  private final Class<T> type;
  final ResultProvider<T> observer;

  ClassFilter2(Class<T> cls, ResultProvider<T> provider) {
    this.type = cls;
    this.observer = provider;
  }

  boolean matches(Class<?> cls) {
    return type.isAssignableFrom(cls);
  }
}
