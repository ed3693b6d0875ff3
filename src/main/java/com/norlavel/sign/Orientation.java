/*
 * Two-value enum that tells horizontal apart from vertical.
 */
package com.norlavel.sign;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
