/*
 * Callback with no arguments and no result, invoked only for its effect.
 */
package com.norlavel.sign;

interface Action2 {
    void invoke();
}
