/*
 * Abstract class with no members. Subclasses gain only its type from it.
 */
package com.norlavel.sign;

public abstract class EmptyBase {
}
