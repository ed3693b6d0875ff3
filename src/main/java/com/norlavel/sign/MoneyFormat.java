package com.norlavel.sign;

/**
 * Money arithmetic on prices in cents.
 */
public class MoneyFormat {
    /**
     * Total of count items at priceCents each with a discount rate in percent (85 is 15% off),
     * rounded to whole cents.
     */
    public static int applyDiscount(int priceCents, int count, int ratePercent) {
        return (int) Math.round(priceCents * (long) count * ratePercent / 100d);
    }

    /**
     * Cents as yuan with two decimals, for example 1500 gives "15.00".
     */
    public static String format(int cents) {
        return String.format(java.util.Locale.US, "%.2f", cents / 100f);
    }
}
