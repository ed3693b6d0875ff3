/*
 * Turns sampled ink points into smoothed stroke data. It resamples short runs of points along
 * straight, quadratic or cubic curves, and fills in each point's cumulative distance, averaged
 * velocity and width. It finds where cumulative distance passes a threshold and picks a
 * neighbour-finding strategy from the line-optimize style setting. getInstance hands out one
 * shared instance. computePoint writes into the list's own points and reads the previous point's
 * results, so points must be processed in increasing index order.
 */
package com.norlavel.sign;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BezierPathSmoother {
    private static BezierPathSmoother instance;
    /**
     * calculatePoints uses this strategy when the line-optimize setting is non-zero and
     * fallbackStrategy when it is zero.
     */
    private NeighborFinder primaryStrategy = new SplinePathGenerator();
    private NeighborFinder fallbackStrategy = new DirectPathGenerator();




    /**
     * Cubic Bezier in Bernstein form; t comes first here but last in quadraticBezier. At t=0.5 the
     * four values are weighted 1/8, 3/8, 3/8 and 1/8.
     */
    private float cubicBezier(float t, float p0, float p1, float p2, float p3) {
        return (float) (Math.pow(1 - t, 3) * p0 +
                3 * Math.pow(1 - t, 2) * t * p1 +
                3 * (1 - t) * Math.pow(t, 2) * p2 +
                Math.pow(t, 3) * p3);
    }




    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static BezierPathSmoother getInstance() {
        if (instance == null) {
            instance = new BezierPathSmoother();
        }
        return instance;
    }




    /**
     * The array length picks the curve: 2 points interpolate linearly, 3 use the middle point as a
     * quadratic control, and 4 use the middle two as cubic controls.
     */
    public ArrayList<InkPoint2> smoothPoints(InkPoint2[] points) {
        ArrayList<InkPoint2> result = new ArrayList<>();
        InkPoint2 start = points[0];
        InkPoint2 end = points[points.length - 1];

        float totalDistance = PointMath.pathLength(points);
        // Samples every 0.8 units of path length. For a length of 2.0 the loop emits i=0, 0.8 and
        // 1.6, which is t=0, 0.4 and 0.8, so the end point itself is not reached.
        float step = (float) 80 / 100;

        for (float i = 0; i <= totalDistance; i += step) {
            InkPoint2 point = new InkPoint2();
            // A zero-length path yields one point at t=0 instead of dividing by zero.
            float t = totalDistance > 0 ? i / totalDistance : 0;

            switch (points.length) {
                case 2:
                    point.x = lerp(start.x, end.x, t);
                    point.y = lerp(start.y, end.y, t);
                    point.width = lerp(start.width, end.width, t);
                    break;
                case 3:
                    InkPoint2 control1 = points[1];
                    point.x = quadraticBezier(start.x, control1.x, end.x, t);
                    point.y = quadraticBezier(start.y, control1.y, end.y, t);
                    point.width = quadraticBezier(start.width, control1.width, end.width, t);
                    break;
                case 4:
                    control1 = points[1];
                    InkPoint2 control2 = points[2];
                    point.x = cubicBezier(t, start.x, control1.x, control2.x, end.x);
                    point.y = cubicBezier(t, start.y, control1.y, control2.y, end.y);
                    point.width = cubicBezier(t, start.width, control1.width, control2.width, end.width);
                    break;
            }
            result.add(point);
        }
        return result;
    }




    /**
     * Null or out-of-range input returns a fresh empty point. Otherwise the stored point is
     * updated in place and returned.
     */
    public InkPoint2 computePoint(LayerElement points, int index, AppConfig config, int strokeIndex) {
        if (points == null || index >= points.getPoints().size() || index < 0) {
            return new InkPoint2();
        }

        InkPoint2 currentPoint = (InkPoint2) points.getPoints().get(index);
        int pointCount = points.getPoints().size();

        
        // The first point has no predecessor, so only its width is set.
        if (index == 0 || pointCount <= 1) {
            currentPoint.width = StrokeSmoother.computeWidth(points, 0, config, strokeIndex);
            return currentPoint;
        }

        
        InkPoint2 previousPoint = (InkPoint2) points.getPoints().get(index - 1);
        float distance = previousPoint.distanceTo(currentPoint) * config.distanceScale;

        
        // Cumulative distance depends on the previous point having been processed already.
        currentPoint.distance = previousPoint.distance + distance;

        
        // Velocity is 100 times the scaled distance over dtime. The second point copies its
        // velocity back to the first, so the first point also has one.
        currentPoint.velocity = 100 * distance / currentPoint.dtime;
        if (index == 1) {
            previousPoint.velocity = currentPoint.velocity;
        }

        float totalVelocity = 0;
        int count = 0;
        for (int i = 0; i < config.smoothCount; i++) {
            int neighborIndex = index - i;
            if (neighborIndex < 0) {
                break;
            }
            totalVelocity += ((InkPoint2) points.getPoints().get(neighborIndex)).velocity;
            count++;
        }
        // The window starts at i=0, so the current point is counted in the loop and then added
        // once more. With smoothCount 3 at index 5 the result is (v5+v4+v3+v5)/4. Near the start
        // the window shrinks, so index 1 gives (v1+v0+v1)/3.
        currentPoint.velocity = (totalVelocity + currentPoint.velocity) / (count + 1);

        
        currentPoint.width = StrokeSmoother.computeWidth(points, index, config, strokeIndex);

        return currentPoint;
    }




    public List<InkPoint2> calculatePoints(Context context, LayerElement current, LayerElement previous, int graphicsType) {
        int lineOptimize = SignStyle.getInstance(context).getLineOptimize();
        NeighborFinder strategy = (lineOptimize != 0) ? primaryStrategy : fallbackStrategy;
        return strategy.findNeighbors(current, previous, graphicsType);
    }




    /**
     * Returns -1 for an invalid range. Direction 0 scans forward for the first point whose
     * cumulative distance differs from start's by more than threshold, and returns end if none
     * does. Any other direction scans backward from end in the same way and falls back to start.
     * For distances 0,1,3,6 with start 0, end 3 and threshold 2, a forward scan returns 2.
     */
    public int findBreakIndex(List<InkPoint2> points, int start, int end, int threshold, int scanDirection) {
        if (end >= points.size() || start >= points.size() || start > end || start < 0) {
            return -1;
        }

        if (scanDirection == 0) {
            for (int i = start + 1; i <= end; i++) {
                float distance = Math.abs(points.get(i).distance - points.get(start).distance);
                if (distance > threshold) {
                    return i;
                }
            }
            return end;
        } else {
            for (int i = end - 1; i >= start; i--) {
                float distance = Math.abs(points.get(i).distance - points.get(end).distance);
                if (distance > threshold) {
                    return i;
                }
            }
            return start;
        }
    }




    private float quadraticBezier(float p0, float p1, float p2, float t) {
        float invT = 1 - t;
        return invT * invT * p0 + 2 * invT * t * p1 + t * t * p2;
    }




    private float lerp(float a, float b, float t) {
        return (1f - t) * a + t * b;
    }
}
