/*
 * Table from ScaleType ordinal to switch case number, sized to the enum so every constant has a
 * slot; constants not listed keep 0.
 */
package com.norlavel.sign;

// Maps each ScaleType constant to its switch case number.
class ScaleTypeSwitchMap {
    static final int[] SCALE_MODE_CASES = new int[ScaleType.values().length];

    static {
        // Each assignment has its own catch, so one constant missing at run time still leaves the
        // other entries filled.
        try {
            SCALE_MODE_CASES[ScaleType.FixXY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SCALE_MODE_CASES[ScaleType.RepeatXY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SCALE_MODE_CASES[ScaleType.CenterInside.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SCALE_MODE_CASES[ScaleType.CenterCrop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
