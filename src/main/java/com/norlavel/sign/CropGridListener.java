package com.norlavel.sign;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * One cell of a crop grid: its bounds (inside its lines, less its insets), outline path, bounding
 * lines and the handle points drawn on a line.
 */
public interface CropGridListener {
    float getLeft();

    float getTop();

    float getRight();

    float getBottom();

    float getCenterX();

    float getCenterY();

    PointF getCenter();

    RectF getRect();

    Path getPath();

    List<PathNode> getNodes();

    boolean isEdgeNode(PathNode node);

    PointF[] getHandlePoints(PathNode node);

    boolean contains(float x, float y);

    void setUniformInset(float inset);

    void setCornerRadius(float radius);
}
