package com.norlavel.sign;

/**
 * Final class with no members.
 * Final and empty; it declares no members and holds no state.
 */
public final class EmptyHolder {
}
