package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * Points of one stroke as it is drawn, passed to a layer renderer when a stroke starts, grows or
 * ends.
 */
public class LayerElement {
    private final List<InkPoint2> points = new ArrayList<>();

    public LayerElement() {
    }

    public LayerElement(InkPoint2 point) {
        points.add(point);
    }

    public List<InkPoint2> getPoints() {
        return points;
    }

    public InkPoint2 getPoint(int index) {
        return points.get(index);
    }

    /** Points from..to inclusive. */
    public List<InkPoint2> subList(int from, int to) {
        return points.subList(from, to + 1);
    }
}
