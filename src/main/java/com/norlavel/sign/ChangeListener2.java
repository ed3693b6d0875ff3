/*
 * Callback that reports a state change as two flags: on and ticking.
 */
package com.norlavel.sign;

public interface ChangeListener2 {

    void onStateChanged(boolean on, boolean ticking);
}
