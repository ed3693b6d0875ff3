package com.norlavel.sign;

/**
 * interface of combine method
 * @param <T1>
 *            the first input type
 * @param <T2>
 *            the second input type
 * @param <R>
 *            the result type
 */
public interface Combiner<T1, T2, R> {
  /**
   * Called with one value of each input type for every result.
   */
  public R combine(T1 t1, T2 t2);
}
