/*
 * An empty final class with no fields, methods or constructor.
 */
package com.norlavel.sign;

public final class Constants3 {
}
