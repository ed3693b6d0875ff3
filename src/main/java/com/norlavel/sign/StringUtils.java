package com.norlavel.sign;

/**
 * Null-safe string and number conversions.
 */
public class StringUtils {
    /**
     * Parses a decimal int after trimming; null, empty or bad text gives 0.
     */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String text) {
        return toInt(text);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * The value's text, or "" for null.
     */
    public static String asString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * A Number as its int value, otherwise its text parsed with toInt.
     */
    public static int asInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return toInt(value == null ? null : value.toString());
    }

    /**
     * Stored text as it was written (the writers store plain JSON); null gives "".
     */
    public static String decode(String text) {
        return nullToEmpty(text);
    }
}
