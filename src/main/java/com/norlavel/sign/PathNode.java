/*
 * Describes one node in a doubly linked path. A node exposes its angle, distance, scale and
 * weight, an anchor and a handle point, a curve orientation, and its twin and mirror nodes. It
 * also supports hit tests, moving and resetting.
 */
package com.norlavel.sign;

import android.graphics.PointF;

public abstract interface PathNode {
    public abstract float getAngle();

    public abstract float getDistance();

    public abstract PointF getAnchor();

    public abstract float getScale();

    public abstract float getWeight();

    /**
     * Unlike containsPoint, this hit test takes an explicit tolerance.
     */
    public abstract boolean isInside(float x, float y, float tolerance);

    public abstract PathNode getPrevious();

    public abstract void setPrevious(PathNode previous);

    public abstract PathNode getNext();

    public abstract void setNext(PathNode next);

    public abstract Orientation getCurve();

    public abstract PathNode getTwin();

    public abstract PathNode getMirror();

    public abstract boolean containsPoint(float x, float y);

    public abstract void moveTo(float x, float y);

    public abstract PointF getHandle();

    public abstract void reset();
}
