/*
 * Final class with no fields or methods, holding no state or behavior.
 */
package com.norlavel.sign;

public final class PlaceholderHolder {
}
