/*
 * Compares two chars for equality, optionally ignoring case.
 */
package com.norlavel.sign;

class CharEquality {
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upperA = Character.toUpperCase(a);
            char upperB = Character.toUpperCase(b);
            // Also comparing the lowercase forms of the uppercased chars catches pairs whose
            // uppercase forms differ but whose lowercase forms match.
            return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
        }
    }
}
