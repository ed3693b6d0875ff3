package com.norlavel.sign;

/**
 * Static entry points that forward each call unchanged to RangeUtils.
 */
public final class MathUtils2 extends RangeUtils {
    public static int minInt(int a, int b) {
        return RangeUtils.minInt(a, b);
    }

    public static long minLong(long a, long b) {
        return RangeUtils.minLong(a, b);
    }

    public static int maxInt(int a, int b) {
        return RangeUtils.maxInt(a, b);
    }

    public static long maxLong(long a, long b) {
        return RangeUtils.maxLong(a, b);
    }

    public static int clampInt(int value, int min, int max) {
        return RangeUtils.clampInt(value, min, max);
    }

    public static IntSpan createIntRange(int from, int to) {
        return RangeUtils.createIntRange(from, to);
    }
}
