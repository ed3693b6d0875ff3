/*
 * A Number backed by its string, which is parsed again on each conversion. equals and hashCode
 * compare the raw string, so "1" and "1.0" are not equal.
 */
package com.norlavel.sign;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    private final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNumber) {
            String str = this.value;
            String str2 = ((StringNumber) obj).value;
            return str == str2 || str.equals(str2);
        }
        return false;
    }

    public int intValue() {
        int parseInt;
        try {
            parseInt = Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            try {
                // For example, "4294967297" overflows int but parses as a long, and the cast keeps
                // the low 32 bits, giving 1.
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException e2) {
                // For example, "2.5" fails both integer parses, and BigDecimal.intValue truncates
                // it to 2. A non-numeric string throws NumberFormatException here.
                return new BigDecimal(this.value).intValue();
            }
        }
        return parseInt;
    }

    public long longValue() {
        long parseLong;
        try {
            parseLong = Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            // Handles decimals such as "7.9", which is truncated to 7.
            return new BigDecimal(this.value).longValue();
        }
        return parseLong;
    }

    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return this.value;
    }
}
