/*
 * Empty interface with no methods, usable as a type tag.
 */
package com.norlavel.sign;

public interface SignMarker {
}
