package com.norlavel.sign;

/**
 * Final class with no members.
 */
public final class EmptyHolder {
}
