/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.norlavel.sign;

public final class EmptyHolder2
{
}
