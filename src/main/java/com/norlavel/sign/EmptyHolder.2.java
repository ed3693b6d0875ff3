package com.norlavel.sign;

/**
 * Final and empty; it declares no members and holds no state.
 */
public final class EmptyHolder
{
}
