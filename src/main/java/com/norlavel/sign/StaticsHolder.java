/*
 * Declares an empty final class in this package that has no members.
 */
package com.norlavel.sign;

public final class StaticsHolder {}
