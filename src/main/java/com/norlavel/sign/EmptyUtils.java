/*
 * Final class with no members, so it holds no state and cannot be subclassed.
 */
package com.norlavel.sign;

public final class EmptyUtils {
}
