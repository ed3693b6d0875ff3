package com.norlavel.sign;

/**
 * Final class with no fields, methods or constructors declared.
 */
public final class MarkerA {
}
