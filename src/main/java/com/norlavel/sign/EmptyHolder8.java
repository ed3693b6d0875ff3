/*
 * Declares a final class with no members or behaviour.
 */
package com.norlavel.sign;

public final class EmptyHolder8 {}
