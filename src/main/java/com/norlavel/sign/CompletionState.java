/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package com.norlavel.sign;

public interface CompletionState {
}
