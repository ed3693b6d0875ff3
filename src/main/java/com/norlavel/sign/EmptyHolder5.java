package com.norlavel.sign;

/**
 * Declares no fields or methods.
 */
public final class EmptyHolder5 {}
