package com.norlavel.sign;

/**
 * Empty final class with no fields, methods or behaviour.
 */
public final class PlaceholderTwo {
}
