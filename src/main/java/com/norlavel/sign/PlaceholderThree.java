package com.norlavel.sign;

/**
 * Empty final class that declares nothing and has no behaviour.
 */
public final class PlaceholderThree {
}
