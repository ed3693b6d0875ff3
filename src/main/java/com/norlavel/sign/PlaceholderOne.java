package com.norlavel.sign;

/**
 * Empty final class with no members, holding no state and no behaviour.
 */
public final class PlaceholderOne {
}
