/*
 * Single-method function from a P1 value to an R result.
 */
package com.norlavel.sign;

public interface Transformer<P1, R> {

	R transform(P1 el);
}
