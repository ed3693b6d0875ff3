/*
 * Contract for a view that can be reset, report its current int state array, and react to a new
 * state array by returning a boolean.
 */
package com.norlavel.sign;

public interface StatefulView {
    void reset();

    int[] getState();

    boolean onStateChange(int[] iArr);
}
