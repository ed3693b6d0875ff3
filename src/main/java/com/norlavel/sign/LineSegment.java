package com.norlavel.sign;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A straight horizontal or vertical line of a crop grid. Its ends sit on two attached lines (the
 * twin at the start, the mirror at the end); previous and next are the nearest parallel lines
 * below and above it, which limit how far it may move.
 */
public class LineSegment implements PathNode {
    private final CropPoint start;
    private final CropPoint end;
    private final Orientation orientation;
    private final RectF bounds = new RectF();
    private PathNode previous;
    private PathNode next;
    LineSegment twin;
    LineSegment mirror;

    public LineSegment(CropPoint start, CropPoint end, Orientation orientation) {
        this.start = start;
        this.end = end;
        this.orientation = orientation;
    }

    public CropPoint getStartPoint() {
        return start;
    }

    public CropPoint getEndPoint() {
        return end;
    }

    /**
     * The line's coordinate across its direction: y for a horizontal line, x for a vertical one.
     */
    float position() {
        return orientation == Orientation.HORIZONTAL ? start.y : start.x;
    }

    /** Smallest y. */
    @Override
    public float getAngle() {
        return Math.min(start.y, end.y);
    }

    /** Largest x. */
    @Override
    public float getDistance() {
        return Math.max(start.x, end.x);
    }

    /** Smallest x. */
    @Override
    public float getScale() {
        return Math.min(start.x, end.x);
    }

    /** Largest y. */
    @Override
    public float getWeight() {
        return Math.max(start.y, end.y);
    }

    @Override
    public PointF getAnchor() {
        return start;
    }

    @Override
    public PointF getHandle() {
        return end;
    }

    /**
     * Hit test in a band of the given width centred on the line.
     */
    @Override
    public boolean isInside(float x, float y, float tolerance) {
        if (orientation == Orientation.HORIZONTAL) {
            bounds.set(start.x, start.y - tolerance / 2, end.x, start.y + tolerance / 2);
        } else {
            bounds.set(start.x - tolerance / 2, start.y, start.x + tolerance / 2, end.y);
        }
        return bounds.contains(x, y);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        if (orientation == Orientation.HORIZONTAL) {
            return y == start.y && x >= getScale() && x <= getDistance();
        }
        return x == start.x && y >= getAngle() && y <= getWeight();
    }

    @Override
    public PathNode getPrevious() {
        return previous;
    }

    @Override
    public void setPrevious(PathNode previous) {
        this.previous = previous;
    }

    @Override
    public PathNode getNext() {
        return next;
    }

    @Override
    public void setNext(PathNode next) {
        this.next = next;
    }

    @Override
    public Orientation getCurve() {
        return orientation;
    }

    @Override
    public PathNode getTwin() {
        return twin;
    }

    @Override
    public PathNode getMirror() {
        return mirror;
    }

    /**
     * Re-seats the ends on the attached lines after those moved. The grid's width and height are
     * passed but a straight line needs only its attached lines.
     */
    @Override
    public void moveTo(float width, float height) {
        if (orientation == Orientation.HORIZONTAL) {
            if (twin != null) {
                start.x = twin.position();
            }
            if (mirror != null) {
                end.x = mirror.position();
            }
        } else {
            if (twin != null) {
                start.y = twin.position();
            }
            if (mirror != null) {
                end.y = mirror.position();
            }
        }
    }

    /**
     * Nothing to record: the ends follow the attached lines in moveTo.
     */
    @Override
    public void reset() {
    }
}
