package com.norlavel.sign;

/**
 * Distance and midpoint helpers for ink points.
 */
public final class PointMath {
    private PointMath() {
    }

    public static float distance(InkPoint2 a, InkPoint2 b) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Midpoint of position, time and width. */
    public static InkPoint2 average(InkPoint2 a, InkPoint2 b) {
        InkPoint2 mid = new InkPoint2((a.x + b.x) / 2f, (a.y + b.y) / 2f);
        mid.eventTime = (a.eventTime + b.eventTime) / 2;
        mid.width = (a.width + b.width) / 2f;
        mid.pressure = (a.pressure + b.pressure) / 2f;
        return mid;
    }

    /** Length of the polyline through the points. */
    public static float pathLength(InkPoint2[] points) {
        float length = 0f;
        for (int i = 1; i < points.length; i++) {
            length += distance(points[i - 1], points[i]);
        }
        return length;
    }
}
