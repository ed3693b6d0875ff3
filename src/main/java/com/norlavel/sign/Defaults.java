/*
 * A final class with no fields or methods, so it holds no state.
 */
package com.norlavel.sign;

public final class Defaults {
}
