/*
 * Declares an empty interface that carries no methods.
 */
package com.norlavel.sign;

public interface EmptyMarker5 {
}
