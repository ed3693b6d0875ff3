package com.norlavel.sign;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks the form of the user names the login accepts: e-mail addresses and mainland mobile
 * numbers.
 */
public class EmailValidator {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmail(String text) {
        return Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    public static boolean isValid(String email) {
        return isEmail(email);
    }

    /** An 11-digit mobile number starting with 13 to 19. */
    public static boolean isPhoneNumber(String text) {
        return PHONE.matcher(text.trim()).matches();
    }
}
