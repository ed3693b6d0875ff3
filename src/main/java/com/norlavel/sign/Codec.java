package com.norlavel.sign;

import android.util.Base64;

/**
 * Base64 text form of byte data, used for stored artwork files.
 */
public final class Codec {
    private Codec() {
    }

    public static String encodeBytes(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** Null for null or text that is not Base64. */
    public static byte[] decodeString(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
