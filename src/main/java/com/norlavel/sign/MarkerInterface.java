/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.norlavel.sign;

public interface MarkerInterface {
}
