/*
 * Declares an empty final class with no fields or methods.
 */
package com.norlavel.sign;

public final class PlaceholderD2 {
}
