/*
 * Wraps one value of type T, set once at construction and returned by getValue; nothing stops it
 * from being null.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;

public final class ValueHolder<T> {
    @SuppressLint({"UnknownNullness"})
    private final T value;

    public ValueHolder(@SuppressLint({"UnknownNullness"}) T value) {
        this.value = value;
    }

    @SuppressLint({"UnknownNullness"})
    public T getValue() {
        return this.value;
    }
}
