/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.norlavel.sign;

public final class EmptyFinalA {
}
