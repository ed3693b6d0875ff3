package com.norlavel.sign;

/**
 * Hashes a salted password before it is sent: SHA-256 of the UTF-8 bytes as lowercase hex.
 */
public class PasswordHasher {
    public static String hash(String text) {
        return StringMd5.hexDigest("SHA-256", text);
    }
}
