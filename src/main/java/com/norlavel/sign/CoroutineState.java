/*
 * Three fixed states: suspended, undecided and resumed, with ordinals 0, 1 and 2.
 */
package com.norlavel.sign;

public enum CoroutineState {

    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
