package com.norlavel.sign;

/**
 * Reads numbers stored in view tags, which may be Integer or String.
 */
public class TagParser {
    /**
     * Returns the tag as an int, or fallback when it is null or not a number.
     */
    public static int parseInt(Object tag, int fallback) {
        if (tag instanceof Number) {
            return ((Number) tag).intValue();
        }
        if (tag == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(tag.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
