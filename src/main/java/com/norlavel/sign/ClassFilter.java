package com.norlavel.sign;

/** Filters classes and items. */
public interface ClassFilter {
  /** Returns {@code true} if the given item is matched by this ClassFilter. */
  boolean matchesItem(MatchItem testItem);

  /**
   * Return {@code true} if the given class is matched by this ClassFilter.
   */
  boolean matchesClass(Class<?> testClass);


}
