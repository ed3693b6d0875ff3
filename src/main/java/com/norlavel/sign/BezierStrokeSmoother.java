/*
 * Resamples touch points into points spaced 0.5 pixels apart along quadratic Bezier curves, or
 * along straight lines when only one point is given. Width, pressure, angle, velocity, speed,
 * tilt, force and timestamp are each blended linearly in t. merge picks the curve for each touch
 * phase. Both samplers share lastPoint and remainder, so spacing stays even from one segment to
 * the next. TOUCH_DOWN must come first, because sampleBezier reads lastPoint and relies on it
 * being set.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public class BezierStrokeSmoother implements ListMerger {

    /**
     * End of the previous segment and start of the next one.
     */
    private InkPoint lastPoint;
    /**
     * Distance left after the last sample of the previous segment. Starting at 0.5 makes the first
     * offset, step minus remainder, equal 0, so the first sample sits on the stroke's start.
     */
    private float remainder = 0.5f;

    //二阶贝塞尔插值
    private List<InkPoint> sampleBezier(InkPoint control, InkPoint endPoint) {

        // When the end point falls in lastPoint's pixel, the segment is sampled as a straight line
        // instead.
        if (endPoint.isSamePixel(lastPoint)) {
            return sampleLinear(endPoint);
        }
        List<InkPoint> points = new ArrayList<>();
        float a, b, t;
        InkPoint p;
        float step = 0.5f;
        float startX = lastPoint.x;
        float startY = lastPoint.y;
        // The arc length sets how many samples fit. t = i / len then spreads them from lastPoint
        // toward endPoint, bending toward the control point.
        float len = curveLength(lastPoint.x, control.x, endPoint.x, startY, control.y, endPoint.y);
        float i;
        for (i = step - remainder; i <= len; i += step) {
            p = new InkPoint();
            t = i / len;
            a = (1 - t) * (1 - t);
            b = 2 * (1 - t) * t;
            float c = t * t;
            p.y = a * startY + b * control.y + c * endPoint.y;
            p.x = a * startX + b * control.x + c * endPoint.x;
            p.timestamp = lastPoint.timestamp * (1 - t) + endPoint.timestamp * t;

            p.width = lastPoint.width * (1 - t) + endPoint.width * t;
            p.pressure = lastPoint.pressure * (1 - t) + endPoint.pressure * t;
            p.angle = lastPoint.angle * (1 - t) + endPoint.angle * t;
            p.width = lastPoint.width * (1 - t) + endPoint.width * t;
            p.velocity = lastPoint.velocity * (1 - t) + endPoint.velocity * t;
            p.speed = lastPoint.speed * (1 - t) + endPoint.speed * t;
            p.tilt = lastPoint.tilt * (1 - t) + endPoint.tilt * t;
            p.force = lastPoint.force * (1 - t) + endPoint.force * t;

            points.add(p);
        }
        // i - step is the distance of the last sample taken. Example: with len 1.2 and remainder
        // 0.5, samples land at 0, 0.5 and 1.0, i ends at 1.5 and remainder becomes 0.2, so the
        // next segment's first sample is at 0.3.
        remainder = len - (i - step);
        this.lastPoint = endPoint;
        return points;
    }

    private List<InkPoint> sampleLinear(InkPoint endPoint) {
        float step = 0.5f;
        float t;
        List<InkPoint> points = new ArrayList<>();
        // With no previous point there is nothing to join, so the method only records endPoint and
        // returns an empty list.
        if (lastPoint != null) {
            float len = endPoint.distanceTo(lastPoint);
            float i;
            for (i = step - remainder; i <= len; i += step) {
                t = i / len;
                InkPoint p = new InkPoint();
                p.x = lastPoint.x * (1 - t) + endPoint.x * t;
                p.y = lastPoint.y * (1 - t) + endPoint.y * t;
                p.timestamp = lastPoint.timestamp * (1 - t) + endPoint.timestamp * t;

                p.width = lastPoint.width * (1 - t) + endPoint.width * t;
                p.pressure = lastPoint.pressure * (1 - t) + endPoint.pressure * t;
                p.angle = lastPoint.angle * (1 - t) + endPoint.angle * t;
                p.width = lastPoint.width * (1 - t) + endPoint.width * t;
                p.velocity = lastPoint.velocity * (1 - t) + endPoint.velocity * t;
                p.speed = lastPoint.speed * (1 - t) + endPoint.speed * t;
                p.tilt = lastPoint.tilt * (1 - t) + endPoint.tilt * t;
                p.force = lastPoint.force * (1 - t) + endPoint.force * t;

                points.add(p);
            }
            remainder = len - (i - step);
        }
        lastPoint = endPoint;
        return points;
    }

    @Override
    public List<InkPoint> merge(List<InkPoint> uncertainPoints, List<InkPoint> certainPoints, TouchAction state) {

        List<InkPoint> results = new ArrayList<>();

        switch (state) {
            case TOUCH_DOWN:
                // Records the newest point as the stroke start and produces no samples.
                lastPoint = uncertainPoints.get(uncertainPoints.size() - 1);
                break;
            case TOUCH_MOVE:
                if (uncertainPoints.size() == 1) {
                    results = sampleLinear(uncertainPoints.get(0));
                } else {
                    // The curve ends at the midpoint of the last two points, with prepre as its
                    // control. Example: prepre (0,0) and pre (4,0) give an end point of (2,0), so
                    // consecutive curves meet at midpoints.
                    InkPoint prepre = uncertainPoints.get(uncertainPoints.size() - 2);
                    InkPoint pre = uncertainPoints.get(uncertainPoints.size() - 1);
                    InkPoint endPoint = pre.midpoint(prepre);
                    results = sampleBezier(prepre, endPoint);
                }
                break;
            case TOUCH_UP:
                if (uncertainPoints.size() == 1) {
                    results = (sampleLinear(uncertainPoints.get(0)));
                } else {
                    // On lift the curve ends at the last raw point itself, so the stroke reaches
                    // the final touch.
                    InkPoint prepre = uncertainPoints.get(uncertainPoints.size() - 2);
                    InkPoint pre = uncertainPoints.get(uncertainPoints.size() - 1);
                    results = (sampleBezier(prepre, pre));
                }
                break;
            default:
                break;
        }
        return results;
    }

    // Approximates the curve length with 10 straight segments
    protected float curveLength(float x0, float x1, float x2,
                                float y0, float y1, float y2) {
        // Evaluates 11 points, at t = 0, 0.1 and so on up to 1, and sums the chords between them.
        // The i > 0 test skips the first point, so the starting zeros in prex and prey are never
        // used. For example, the curve (0,0), (1,0), (2,0) gives a length of 2.
        float t, length = 0.0f;
        double prex = 0.0, prey = 0.0;
        double x, y;
        int i;
        final int n = 10;
        for (i = 0; i <= n; i++) {
            t = i / (float) n;
            x = bezierPoint(t, x0, x1, x2);
            y = bezierPoint(t, y0, y1, y2);
            if (i > 0) {
                double dx = x - prex;
                double dy = y - prey;
                length = (float) (Math.sqrt(dy * dy + dx * dx) + length);
            }
            prex = x;
            prey = y;
        }
        return length;
    }

    /**
     * Quadratic Bernstein form for one coordinate. At t = 0.5 it gives 0.25·c1 + 0.5·ctrl1 +
     * 0.25·c2.
     */
    protected double bezierPoint(float t, float c1,
                                 float ctrl1, float c2) {
        return (1 - t) * (1 - t) * c1 + 2 * ctrl1 * (1 - t) * t + c2 * t
                * t;
    }
}
