/*
 * Computes the last value reached when stepping from start toward end by step, which may fall
 * short of end.
 */
package com.norlavel.sign;

public final class IntProgressionKt {
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // Example: start 0, end 10, step 3 gives remainder (1 - 0) mod 3 = 1, so the last
            // element is 9.
            return start < end ? end - getStepRemainder(end, start, step) : end;
        } else if (step < 0) {
            return start > end ? end + getStepRemainder(start, end, -step) : end;
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    private static final int getStepRemainder(int start, int end, int stepAbs) {
        return positiveMod(positiveMod(start, stepAbs) - positiveMod(end, stepAbs), stepAbs);
    }

    private static final int positiveMod(int a, int b) {
        int mod = a % b;
        // Shifts a negative remainder up by b, so -7 mod 3 yields 2 instead of -1.
        return mod >= 0 ? mod : mod + b;
    }
}
