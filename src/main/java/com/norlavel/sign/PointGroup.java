package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * One drawn stroke: its touch points in the order they arrived.
 */
public class PointGroup {
    private final List<EventPoint> points = new ArrayList<>();

    public PointGroup() {
    }

    /** Deep copy, so moving the copy's points leaves the original alone. */
    public PointGroup(PointGroup other) {
        for (EventPoint p : other.points) {
            points.add(new EventPoint(p));
        }
    }

    public void addPoint(EventPoint point) {
        points.add(point);
    }

    public List<EventPoint> getPoints() {
        return points;
    }
}
