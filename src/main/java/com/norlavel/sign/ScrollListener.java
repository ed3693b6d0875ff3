/*
 * Callback interface that receives two float values through its onScroll method.
 */
package com.norlavel.sign;

public interface ScrollListener {

  void onScroll(float viewGroup1, float viewGroup2);
}
