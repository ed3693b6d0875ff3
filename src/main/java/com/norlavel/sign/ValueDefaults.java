/*
 * Each helper unboxes a nullable value and returns a fixed default for null, so callers never
 * unbox null.
 */
package com.norlavel.sign;

/**
 * Defaults for absent (null) model fields: 0, "" and false.
 */
public class ValueDefaults {
    public static int orDefaultInteger(Integer value) {
        return value == null ? 0 : value;
    }

    public static String orDefaultString(String value) {
        return value == null ? "" : value;
    }

    public static boolean orDefaultBoolean(Boolean value) {
        return value != null && value;
    }
}
