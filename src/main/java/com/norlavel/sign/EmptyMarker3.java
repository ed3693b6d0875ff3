/*
 * Final class with no fields or methods.
 */
package com.norlavel.sign;

public final class EmptyMarker3 {

}
