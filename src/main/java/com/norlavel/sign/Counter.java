/*
 * Counting combiner: it ignores each element and adds one to the running total.
 */
package com.norlavel.sign;

final class Counter implements Combiner<Integer, Object, Integer> {
  @Override
  public Integer combine(Integer integer, Object t) {
    return integer + 1;
  }
}
