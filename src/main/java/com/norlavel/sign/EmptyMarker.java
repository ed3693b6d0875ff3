package com.norlavel.sign;

/**
 * Declares no fields or methods.
 * Declares no members and is final, so it cannot be subclassed.
 */
public final class EmptyMarker {
}
