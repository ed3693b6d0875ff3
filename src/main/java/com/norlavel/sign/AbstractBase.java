/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.norlavel.sign;

public abstract class AbstractBase {
}
