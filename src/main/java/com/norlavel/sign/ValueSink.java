/*
 * Abstract receiver: subclasses define what write does with each S value.
 */
package com.norlavel.sign;

public abstract class ValueSink<S> {
    public abstract void write(S output);
}
