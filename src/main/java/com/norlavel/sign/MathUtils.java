/*
 * Static float geometry helpers: point distance, linear interpolation, and the distance from a
 * point to the farthest corner of an axis-aligned rectangle.
 */
package com.norlavel.sign;

public final class MathUtils {
    /**
     * The corners are the four combinations of x1/x2 and y1/y2. For example, base (0,0) with
     * corners from (0,0) to (3,4) gives distances 0, 3, 5 and 4, and returns 5.
     */
    public static float maxDistance(float baseX, float baseY, float x1, float y1, float x2, float y2) {
        float d1 = distance(baseX, baseY, x1, y1);
        float d2 = distance(baseX, baseY, x2, y1);
        float d3 = distance(baseX, baseY, x2, y2);
        float d4 = distance(baseX, baseY, x1, y2);

        return maxOfFour(d1, d2, d3, d4);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * t = 0 gives a and t = 1 gives b; t outside [0, 1] extrapolates.
     */
    public static float lerp(float a, float b, float t) {
        return (1 - t) * a + t * b;
    }

    private static float maxOfFour(float a, float b, float c, float d) {
        if (a > b && a > c && a > d) {
            return a;
        }
        if (b > c && b > d) {
            return b;
        }
        if (c > d) {
            return c;
        }
        return d;
    }
}
