/*
 * Maps any input to null, turning values into Void signals.
 */
package com.norlavel.sign;

final class NullMapper implements rx.functions.Func1<Object, Void> {
    NullMapper() {
    }

    @Override
    public Void call(Object value) {
        return null;
    }
}
