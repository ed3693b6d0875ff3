package com.norlavel.sign;

/**
 * Text shown to the user about collected data, partly hidden.
 */
public class TextUtil {
    /**
     * Keeps the first half of the text and replaces the rest with '*', so "Android 14" becomes
     * "Andro*****".
     */
    public static String mask(String text) {
        int keep = (text.length() + 1) / 2;
        StringBuilder sb = new StringBuilder(text.substring(0, keep));
        for (int i = keep; i < text.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
