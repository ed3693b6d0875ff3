package com.norlavel.sign;

import java.util.regex.Pattern;

/**
 * Checks the form of the user names the login accepts: e-mail addresses and mainland mobile
 * numbers.
 */
public class EmailValidator {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isValid(String email) {
        return isEmail(email);
    }

    /** An 11-digit mobile number starting with 13 to 19. */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }
}
