/*
 * Final class with no members beyond the implicit default constructor.
 */
package com.norlavel.sign;

public final class EmptyMarker4 {
}
