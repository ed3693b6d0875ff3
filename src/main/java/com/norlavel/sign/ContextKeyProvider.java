package com.norlavel.sign;

import android.content.Context;

/**
 * The key that the app shares with its server: the password hash is salted with it, and sign data
 * from the server is encrypted with it (even characters give SignDecoder's key, odd ones its IV).
 * The server replacement in stubs/ holds the same key.
 */
public class ContextKeyProvider {
    private static final String KEY = "5a3f0c9e7b1d4f2a8c6e0b3d9f1a7c5e";

    public static String getKey(Context context) {
        return KEY;
    }
}
