/*
 * Binds the View screen-reader-focusable flag to ViewTagProperty. readValue and writeValue call
 * the platform getter and setter, and isDifferent reports a change when booleansEqual finds the
 * two Booleans unequal.
 */
package com.norlavel.sign;

import android.view.View;

/**
 * ScreenReaderFocusable.
 */
class ScreenReaderFocusableProperty extends ViewTagProperty<Boolean> {

    ScreenReaderFocusableProperty(int id, Class type, int frameworkMinSdk) {
        super(id, type, frameworkMinSdk);
    }

    @Override
    Boolean readValue(View view) {
        return view.isScreenReaderFocusable();
    }

    @Override
    void writeValue(View view, Boolean value) {
        view.setScreenReaderFocusable(value);
    }

    @Override
    boolean isDifferent(Boolean a1, Boolean a2) {
        return !booleansEqual(a1, a2);
    }

}
