package com.norlavel.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * The smoothing rules the drawing jobs rest on: BezierPathSmoother.smoothPoints (each touch segment
 * of SignView's pad) and CurveCalculator (the ink width of the artwork editor's strokes).
 */
public class StrokeSmoothingTest {

    private static InkPoint2 p(float x, float y, float width) {
        InkPoint2 point = new InkPoint2(x, y);
        point.width = width;
        return point;
    }

    /** Samples start at the first point, lie on the curve 0.8 apart in t * length, and stop within a step of the end. */
    private static void assertOnCurve(List<InkPoint2> out, float length, float endX, float[] yOfX) {
        assertEquals(0f, out.get(0).x, 1e-4f);
        assertEquals(0f, out.get(0).y, 1e-4f);
        assertEquals((int) (length / 0.8f) + 1, out.size(), 1);
        for (InkPoint2 s : out) {
            assertEquals(yOfX[0] * s.x * (endX - s.x), s.y, 1e-3f);
        }
        assertTrue(endX - out.get(out.size() - 1).x < 0.8f * endX / length + 1e-3f);
    }

    @Test
    public void segmentsOfTwoThreeAndFourPointsFollowTheirCurves() {
        // two points: a straight line, width blended along it
        List<InkPoint2> line = BezierPathSmoother.getInstance().smoothPoints(new InkPoint2[]{p(0, 0, 2), p(8, 0, 4)});
        assertOnCurve(line, 8f, 8f, new float[]{0f});
        for (int i = 1; i < line.size(); i++) {
            assertEquals(0.8f, line.get(i).x - line.get(i - 1).x, 1e-3f);
            assertEquals(2f + line.get(i).x / 4f, line.get(i).width, 1e-3f);
        }
        // three points: a quadratic whose peak is half way to the control point, y = x(8-x)/8
        float quadLength = 2f * (float) Math.sqrt(32);
        List<InkPoint2> quad = BezierPathSmoother.getInstance().smoothPoints(new InkPoint2[]{p(0, 0, 1), p(4, 4, 1), p(8, 0, 1)});
        assertOnCurve(quad, quadLength, 8f, new float[]{1f / 8f});
        // four points, x controls evenly spaced: a cubic y = 18t(1-t) with t = x/8
        float side = (float) Math.sqrt(64f / 9f + 36f);
        List<InkPoint2> cubic = BezierPathSmoother.getInstance().smoothPoints(
                new InkPoint2[]{p(0, 0, 1), p(8f / 3f, 6, 1), p(16f / 3f, 6, 1), p(8, 0, 1)});
        assertOnCurve(cubic, 2 * side + 8f / 3f, 8f, new float[]{18f / 64f});
    }

    @Test
    public void inkWidthStartsAtAThirdGrowsWithSpeedAndStaysUnderTheCapAndInRange() {
        // defaults: sizes 2..12, growth unit 10, step factor 1 / divisor 4
        InkParams ink = InkParams.createDefault();
        assertEquals(4, CurveCalculator.computeSmoothedValue(ink, 0.5f, 0.5f, 0f, 0));
        // grows by 10 * 1 / 4 = 2.5 while under the cap (12 for curve 0)
        assertEquals(7, CurveCalculator.computeSmoothedValue(ink, 0f, 1f, 4f, 1));
        // curve 1 lowers the cap to 12 - 10 / 3; a step past it lands on the cap
        assertEquals(9, CurveCalculator.computeSmoothedValue(ink, 1f, 1f, 8f, 2));
        assertEquals(12, CurveCalculator.computeSmoothedValue(ink, 0f, 1f, 11f, 3));
        assertEquals(2, CurveCalculator.computeSmoothedValue(ink, 1f, 0f, 1f, 4));
    }
}
