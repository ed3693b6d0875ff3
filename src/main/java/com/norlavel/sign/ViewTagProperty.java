package com.norlavel.sign;

import android.view.View;

/**
 * A view property that the framework stores from a given SDK level and that older releases keep
 * in a view tag under tagKey.
 */
abstract class ViewTagProperty<T> {
    final int tagKey;
    final Class<T> type;
    final int frameworkMinSdk;

    ViewTagProperty(int tagKey, Class<T> type, int frameworkMinSdk) {
        this.tagKey = tagKey;
        this.type = type;
        this.frameworkMinSdk = frameworkMinSdk;
    }

    abstract T readValue(View view);

    abstract void writeValue(View view, T value);

    /** Whether a new value differs from the old one; plain equality by default. */
    boolean isDifferent(T oldValue, T newValue) {
        return !ObjectsUtil.equal(oldValue, newValue);
    }

    /** Null counts as false. */
    static boolean booleansEqual(Boolean a, Boolean b) {
        return (a != null && a) == (b != null && b);
    }
}
