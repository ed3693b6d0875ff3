/*
 * Extends SnapHelperBase for RecyclerView. calculateDistanceToFinalSnap returns, per scrollable
 * axis, the signed offset from a child's center to the content center, and findSnapView picks the
 * child with the smallest such offset. For flings, findTargetSnapPosition chooses the nearest
 * child on the fling side of the center, or else steps one position from the nearest child on the
 * other side. Orientation helpers are cached and rebuilt when the layout manager changes. Only
 * layout managers that provide scroll vectors get a CenterSmoothScroller.
 */
package com.norlavel.sign;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * Snaps the child whose center is nearest the content center. When the layout manager can scroll
 * both horizontally and vertically, snap view and fling target use the vertical helper.
 */
public class CenterSnapHelper extends SnapHelperBase {
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    /**
     * 获取child view中心到父布局中心的距离,即需要滚动的距离
     **/
    private int distanceToCenter(LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        // Example: padding start 0 and total space 1000 put the center at 500; a child starting at
        // 300 with measurement 200 has center 400, giving -100, so negative means the child lies
        // before the center.
        return helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2 - (helper.getStartAfterPadding() + helper.getTotalSpace() / 2);
    }

    /**
     * 获取离RecyclerView中心点距离最小的view
     **/
    private View findCenterView(LayoutManager layoutManager, OrientationHelper helper) {
        // Returns null when there are no children; on equal distances the earlier child is kept
        // because the comparison is strict.
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChildView = null;
        final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);
            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChildView = child;
            }
        }
        return closestChildView;
    }

    private boolean isReverseLayout(LayoutManager layoutManager) {
        // Asks for the scroll vector toward the last item; a negative x or y means the end lies
        // toward lower coordinates, i.e. a reversed layout. Managers without scroll vectors, or a
        // null vector, count as not reversed.
        final int itemCount = layoutManager.getItemCount();
        if ((layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager)
                    .computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }
        return false;
    }

    private OrientationHelper getHorizontalHelper(LayoutManager layoutManager) {
        // Rebuilt whenever the layout manager differs, so a cached helper never measures a
        // different manager.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper
                    .createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    //总结1: 关键代码  完成居中功能
    @Override
    public int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        // An axis the layout manager can't scroll along gets 0, so no snap movement happens along
        // it.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView,
                    getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView,
                    getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Uses the same vertical-first preference as findSnapView and returns null when neither axis
     * scrolls.
     */
    private OrientationHelper getSnapHelper(LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            return getHorizontalHelper(layoutManager);
        }
        return null;
    }

    private boolean isForwardFling(LayoutManager layoutManager, int velocityX, int velocityY) {
        // Horizontal is checked first here, so a manager scrolling both ways takes its fling
        // direction from velocityX.
        if (layoutManager.canScrollHorizontally()) {
            return velocityX > 0;
        } else {
            return velocityY > 0;
        }
    }

    @Override
    public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        final OrientationHelper orientationHelper = getSnapHelper(layoutManager);
        // Null when the layout manager can scroll neither way.
        if (orientationHelper == null) {
            return RecyclerView.NO_POSITION;
        }
        // A child that is exactly in the center is eligible for both before and after
        View closestBefore = null;
        // MIN_VALUE and MAX_VALUE sentinels let the first child found on each side become the
        // initial best.
        int distanceBefore = Integer.MIN_VALUE;
        View closestAfter = null;
        int distanceAfter = Integer.MAX_VALUE;
        // Find the first view before the center, and the first view after the center
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            // Negative distance means the child's center is before the content center; a child at
            // exactly 0 qualifies for both sides.
            final int distance = distanceToCenter(layoutManager, child, orientationHelper);
            if (distance <= 0 && distance > distanceBefore) {
                // Child is before the center and closer then the previous best
                distanceBefore = distance;
                closestBefore = child;
            }
            if (distance >= 0 && distance < distanceAfter) {
                // Child is after the center and closer then the previous best
                distanceAfter = distance;
                closestAfter = child;
            }
        }
        // Example: children at distances -300, -50 and 250; a forward fling returns the 250
        // child's position, a backward fling the -50 child's.
        final boolean forwardDirection = isForwardFling(layoutManager, velocityX, velocityY);
        if (forwardDirection && closestAfter != null) {
            return layoutManager.getPosition(closestAfter);
        } else if (!forwardDirection && closestBefore != null) {
            return layoutManager.getPosition(closestBefore);
        }
        // No child on the fling side, so step one position from the nearest child on the other
        // side. Example: forward fling, not reversed, visible position 7 gives 8; with a reversed
        // layout it gives 6.
        final View visibleView = forwardDirection ? closestBefore : closestAfter;
        if (visibleView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int visiblePosition = layoutManager.getPosition(visibleView);
        final int snapToPosition = isReverseLayout(layoutManager) == forwardDirection
                ? visiblePosition - 1 : visiblePosition + 1;
        // Stepping before position 0 or past the last item yields NO_POSITION.
        if (snapToPosition < 0 || snapToPosition >= itemCount) {
            return RecyclerView.NO_POSITION;
        }
        return snapToPosition;
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(LayoutManager layoutManager) {
        // Without ScrollVectorProvider no scroller is created and null is returned.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new CenterSmoothScroller(this,
                recyclerView.getContext());
    }
}
