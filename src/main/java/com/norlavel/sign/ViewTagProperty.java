package com.norlavel.sign;

import android.view.View;

/**
 * A view property that the framework stores from a given SDK level and that older releases keep
 * in a view tag; subclasses read and write it on the view.
 */
abstract class ViewTagProperty<T> {
    ViewTagProperty(int tagKey, Class<T> type, int frameworkMinSdk) {
    }

    abstract T readValue(View view);

    abstract void writeValue(View view, T value);

    /** Whether a new value differs from the old one. */
    abstract boolean isDifferent(T oldValue, T newValue);

    /** Null counts as false. */
    static boolean booleansEqual(Boolean a, Boolean b) {
        return (a != null && a) == (b != null && b);
    }
}
