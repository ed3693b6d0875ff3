/*
 * Rounded-rectangle crop region whose sides come from four LineSegment edges, each read through
 * its own accessor and moved inward by its own inset. Every coordinate is computed on each call,
 * so moving an edge or changing an inset shows up in getRect, getPath, contains, the center and
 * the handles with no cache to refresh. getRect, getPath and getHandlePoints return the same
 * RectF, Path and PointF array every time, so callers must copy any result they keep.
 */
package com.norlavel.sign;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

class RoundRectCropShape implements CropGridListener {
    /**
     * Insets shrink the shape: left and top are added to their edge values, right and bottom are
     * subtracted. All four start at 0.
     */
    private float bottom;
    private Path path = new Path();
    private RectF rect = new RectF();
    LineSegment topEdge;
    private float right;
    private float left;
    private float top;
    /**
     * Reused by getHandlePoints; both constructors fill both slots, so the array never holds null.
     */
    private PointF[] handlePoints = new PointF[2];
    private float cornerRadius;
    LineSegment rightEdge;
    LineSegment leftEdge;
    LineSegment bottomEdge;

    @Override
    public PointF getCenter() {
        return new PointF(getCenterX(), getCenterY());
    }

    public float getHeight() {
        return getBottom() - getTop();
    }

    @Override
    public float getBottom() {
        // A bottom edge weight of 500 with a bottom inset of 10 gives 490.
        return this.bottomEdge.getWeight() - this.bottom;
    }

    @Override
    public List<PathNode> getNodes() {
        // Fixed order: left, top, right, bottom. Arrays.asList returns a fixed-size list.
        return Arrays.asList(new PathNode[]{this.leftEdge, this.topEdge, this.rightEdge, this.bottomEdge});
    }

    public void setInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public float getLeft() {
        // A left edge scale of 100 with an inset of 10 gives 110, so getWidth loses both side
        // insets.
        return this.leftEdge.getScale() + this.left;
    }

    RoundRectCropShape() {
        this.handlePoints[0] = new PointF();
        this.handlePoints[1] = new PointF();
    }

    @Override
    public boolean isEdgeNode(PathNode pathNode) {
        // Compared by reference, so an equal but distinct PathNode is not treated as an edge.
        if (this.leftEdge == pathNode || this.topEdge == pathNode || this.rightEdge == pathNode || this.bottomEdge == pathNode) {
            return true;
        }
        return false;
    }

    public float getWidth() {
        return getRight() - getLeft();
    }

    @Override
    public float getCenterX() {
        return (getLeft() + getRight()) / 2.0f;
    }

    @Override
    public Path getPath() {
        // Reset first so each call builds one fresh rounded rectangle instead of adding to the
        // last one. The same radius is used for x and y, and 0 gives sharp corners.
        this.path.reset();
        Path path = this.path;
        RectF rect = getRect();
        float radius = this.cornerRadius;
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        return this.path;
    }

    @Override
    public float getRight() {
        return this.rightEdge.getDistance() - this.right;
    }

    // Two handles per edge, placed at a quarter and three quarters of its length
    @Override
    public PointF[] getHandlePoints(PathNode pathNode) {
        // With top 0 and height 400, the left handles sit at y 100 and y 300. Any other node
        // leaves the array holding its previous values.
        if (pathNode == this.leftEdge) {
            this.handlePoints[0].x = getLeft();
            this.handlePoints[0].y = getTop() + (getHeight() / 4.0f);
            this.handlePoints[1].x = getLeft();
            this.handlePoints[1].y = getTop() + ((getHeight() / 4.0f) * 3.0f);
        } else if (pathNode == this.topEdge) {
            this.handlePoints[0].x = getLeft() + (getWidth() / 4.0f);
            this.handlePoints[0].y = getTop();
            this.handlePoints[1].x = getLeft() + ((getWidth() / 4.0f) * 3.0f);
            this.handlePoints[1].y = getTop();
        } else if (pathNode == this.rightEdge) {
            this.handlePoints[0].x = getRight();
            this.handlePoints[0].y = getTop() + (getHeight() / 4.0f);
            this.handlePoints[1].x = getRight();
            this.handlePoints[1].y = getTop() + ((getHeight() / 4.0f) * 3.0f);
        } else if (pathNode == this.bottomEdge) {
            this.handlePoints[0].x = getLeft() + (getWidth() / 4.0f);
            this.handlePoints[0].y = getBottom();
            this.handlePoints[1].x = getLeft() + ((getWidth() / 4.0f) * 3.0f);
            this.handlePoints[1].y = getBottom();
        }
        return this.handlePoints;
    }

    @Override
    public float getCenterY() {
        return (getTop() + getBottom()) / 2.0f;
    }

    @Override
    public float getTop() {
        return this.topEdge.getAngle() + this.top;
    }

    @Override
    public RectF getRect() {
        // Overwrites the shared rect, so a caller holding an earlier result sees it change.
        this.rect.set(getLeft(), getTop(), getRight(), getBottom());
        return this.rect;
    }

    /**
     * Shares the source's four edge objects, so moving an edge moves both shapes. Insets and
     * corner radius start at 0 here.
     */
    RoundRectCropShape(RoundRectCropShape roundRectCropShape) {
        this.leftEdge = roundRectCropShape.leftEdge;
        this.topEdge = roundRectCropShape.topEdge;
        this.rightEdge = roundRectCropShape.rightEdge;
        this.bottomEdge = roundRectCropShape.bottomEdge;
        this.handlePoints[0] = new PointF();
        this.handlePoints[1] = new PointF();
    }

    @Override
    public void setUniformInset(float inset) {
        // An inset of 8 sets all four sides to 8, so width and height each shrink by 16.
        setInsets(inset, inset, inset, inset);
    }

    @Override
    public boolean contains(float x, float y) {
        // Tests the inset rectangle and ignores the rounded corners. RectF.contains counts the
        // left and top sides as inside and the right and bottom sides as outside.
        return getRect().contains(x, y);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
    }
}
