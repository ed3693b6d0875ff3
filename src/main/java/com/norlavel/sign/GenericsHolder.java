package com.norlavel.sign;

/**
 * Shares one untyped {@link NoOpAction} instance for all type arguments.
 */
public final class GenericsHolder {
  private static final NoOpAction
      instance = new NoOpAction<>();

  /**
   * The unchecked cast adds no runtime check. Every call returns the same object.
   */
  @SuppressWarnings("unchecked")
  public static <T0, T1, T2, T3, T4, T5, T6, T7, T8>
      NoOpAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> getInstance() {
    return (NoOpAction<T0, T1, T2, T3, T4, T5, T6, T7, T8>) instance;
  }
}
