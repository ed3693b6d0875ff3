/*
 * Computes the pen width at one point of an ink stroke. A shared SizeCalculator takes the point's
 * velocity and time delta and the previous point's width and distance. The result is clamped to
 * the config's width range and stored on the point. When strokeCount is 2 and the stroke's last
 * point is farther than 150/scale, the width instead goes through a direction check that may force
 * minWidth, and it is not stored. angleToDirection maps an angle to a sector code from 0 to 6.
 */
package com.norlavel.sign;

public class StrokeSmoother {

    /**
     * Created on the first computeWidth call and shared by all later calls.
     */
    public static SizeCalculator smoother = null;

    private static float adjustForDirection(LayerElement stroke, int i, AppConfig config, int maxDTime, float width) {
        if (stroke == null) return 0;
        int size = stroke.getPoints().size();
        // Finds an earlier point through BezierPathSmoother; a negative index means none was
        // found, and the width is kept.
        int pos = BezierPathSmoother.getInstance().findBreakIndex(stroke.getPoints(), 0, i, maxDTime, 1);
        if (pos < 0) return width;
        InkPoint2 a = stroke.getPoints().get(i);
        InkPoint2 b = stroke.getPoints().get(pos);
        // Negated angle of the segment from b to a. For example, a directly to the right of b
        // gives 0, which is code 1.
        float angle = -(float) Math.atan2(a.y - b.y, a.x - b.x);
        int t = angleToDirection(angle);
        // Codes 3, 4, 5 and 6 all force minWidth; codes 0, 1 and 2 keep the width.
        if (t == 6 || t == 5) {
            return config.minWidth;
        }
        if (t == 3 || t == 4) {
            return config.minWidth;
        }
        return width;
    }

    public static float computeWidth(LayerElement inkStroke, int pos, AppConfig config, int strokeCount) {
        if (smoother == null) {
            smoother = new SizeCalculator();
        }

        // The first point, a null stroke and a single-point stroke get the calculator's size for
        // all-zero inputs. That size is neither clamped nor stored.
        if (pos == 0 || inkStroke == null || inkStroke.getPoints().size() <= 1) {
            return smoother.computeSize(config, 0, 0, 0, 0);
        } else {
            InkPoint2 inkPoint = inkStroke.getPoints().get(pos);
            InkPoint2 prevInkPoint = inkStroke.getPoints().get(pos - 1);
            float width = smoother.computeSize(config,
                    inkPoint.velocity,
                    inkPoint.dtime,
                    prevInkPoint.width,
                    (int) prevInkPoint.distance);
            // Passed on as the maxDTime argument; for example, scale 2 gives 25.
            int mdis = (int) (50 / config.scale);
            // clamp to the upper bound first, the lower bound wins last
            if (!(width < config.maxWidth)) width = config.maxWidth;
            // Because the checks are negated, a NaN width fails the first test and becomes
            // maxWidth, then stays there.
            if (!(width > config.minWidth)) width = config.minWidth;
            if (strokeCount == 2) {
                InkPoint2 last = inkStroke.getPoints().get(inkStroke.getPoints().size() - 1);
                // For example, scale 2 gives 75; the cast truncates.
                int dmax = (int) (150 / config.scale);
                if (last.distance > dmax) {
                    width = adjustForDirection(inkStroke, pos, config, mdis, width);
                    return width;
                } else {
                    inkStroke.getPoints().get(pos).width = width;
                    return width;
                }
            } else {
                inkStroke.getPoints().get(pos).width = width;
                return width;
            }
        }
    }

    public static int angleToDirection(float angle) {
        // Converts radians to degrees using 3.14159 for π; for example, -π/2 gives about -90,
        // which is code 2. Exactly 20 gives 1 and exactly -20 gives 0. Angles at ±π land just past
        // ±180 and also give 0.
        float degrees = (angle * 180.0F) / 3.14159F;
        if (degrees <= 20.0F && degrees > -20.0F) {
            return 1;
        } else if (degrees >= 20.0F && degrees < 90.0F) {
            return 6;
        } else if (degrees >= 90.0F && degrees < 180.0F) {
            return 5;
        } else if (degrees >= -180.0F && degrees < -105.0F) {
            return 3;
        } else if (degrees >= -105.0F && degrees < -75.0F) {
            return 2;
        } else {
            return degrees >= -75.0F && degrees < -20.0F ? 4 : 0;
        }
    }
}
