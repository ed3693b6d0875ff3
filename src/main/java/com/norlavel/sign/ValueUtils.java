package com.norlavel.sign;

/**
 * Null-safe reads of the boxed fields Gson fills in: a missing number is 0, a missing text "".
 */
public class ValueUtils {
    public static int normalizeInt(Integer value) {
        return value == null ? 0 : value;
    }

    public static String normalizeString(String value) {
        return value == null ? "" : value;
    }

    public static int safeInt(Integer value) {
        return normalizeInt(value);
    }

    public static long safeLong(Long value) {
        return value == null ? 0L : value;
    }

    public static String safeString(String value) {
        return normalizeString(value);
    }
}
