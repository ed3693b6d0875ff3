/*
 * Declares a generic marker interface with type parameter R and no methods.
 */
package com.norlavel.sign;

public interface ResultHolder<R> {
}
