/*
 * Mutable holder for two public int values with no behaviour.
 */
package com.norlavel.sign;

public class IntPair {
	public int first;
	public int second;
}
