package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * Unsmoothed stroke path: the straight segment from the previous end point (the other stroke's
 * last point, or this stroke's second-to-last) to this stroke's last point, sampled about one
 * pixel apart. A single point is returned as it is.
 */
public class DirectPathGenerator implements NeighborFinder {
    @Override
    public List<InkPoint2> findNeighbors(LayerElement stroke, LayerElement previous, int type) {
        List<InkPoint2> out = new ArrayList<>();
        if (stroke == null || stroke.getPoints().isEmpty()) {
            return out;
        }
        List<InkPoint2> points = stroke.getPoints();
        InkPoint2 end = points.get(points.size() - 1);
        InkPoint2 start;
        if (previous != null && !previous.getPoints().isEmpty()) {
            start = previous.getPoints().get(previous.getPoints().size() - 1);
        } else if (points.size() >= 2) {
            start = points.get(points.size() - 2);
        } else {
            out.add(end);
            return out;
        }
        int steps = Math.max(1, (int) PointMath.distance(start, end));
        for (int i = 1; i <= steps; i++) {
            float t = (float) i / steps;
            InkPoint2 p = new InkPoint2(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t);
            p.eventTime = start.eventTime + (long) ((end.eventTime - start.eventTime) * t);
            p.width = start.width + (end.width - start.width) * t;
            out.add(p);
        }
        return out;
    }
}
