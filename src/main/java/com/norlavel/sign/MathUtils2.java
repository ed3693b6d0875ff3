/*
 * Java helpers for int and long minimum, maximum, clamping and half-open ranges.
 */
package com.norlavel.sign;

/**
 * Static entry points that forward each call unchanged to kotlin.ranges.RangesKt.
 */
public final class MathUtils2 {
    public static int minInt(int a, int b) {
        return kotlin.ranges.RangesKt.coerceAtMost(a, b);
    }

    public static long minLong(long a, long b) {
        return kotlin.ranges.RangesKt.coerceAtMost(a, b);
    }

    public static int maxInt(int a, int b) {
        return kotlin.ranges.RangesKt.coerceAtLeast(a, b);
    }

    public static long maxLong(long a, long b) {
        return kotlin.ranges.RangesKt.coerceAtLeast(a, b);
    }

    public static int clampInt(int value, int min, int max) {
        // coerceIn throws IllegalArgumentException when min exceeds max; otherwise clampInt(12, 0,
        // 10) returns 10.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.IntRange createIntRange(int from, int to) {
        // The range excludes to: createIntRange(2, 5) covers 2, 3 and 4.
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
