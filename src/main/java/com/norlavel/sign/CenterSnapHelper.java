package com.norlavel.sign;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0;

/**
 * Snaps the child whose center is nearest the content center. When both l() and k() are true, snap
 * view and fling target use the vertical helper.
 */
public class CenterSnapHelper extends SnapHelperBase {
    private AxisHelper verticalHelper;
    private AxisHelper horizontalHelper;

    /**
     * 获取child view中心到父布局中心的距离,即需要滚动的距离
     **/
    private int distanceToCenter(n0 layoutManager, View targetView, AxisHelper helper) {
        // Positive when the child's center lies past the content center. Example: child start 100,
        // size 200, content start 0, size 300 gives 200 - 150 = 50. Odd sizes lose half a pixel to
        // integer division.
        return helper.getChildStart(targetView) + helper.getChildSize(targetView) / 2 - (helper.getContentStart() + helper.getContentSize() / 2);
    }

    /**
     * 获取离RecyclerView中心点距离最小的view
     **/
    private View findCenterView(n0 layoutManager, AxisHelper helper) {
        int childCount = layoutManager.J();
        // With no children there is nothing to snap to.
        if (childCount == 0) {
            return null;
        }
        View closestChildView = null;
        final int center = helper.getContentStart() + helper.getContentSize() / 2;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.I(i);
            int childCenter = helper.getChildStart(child)
                    + (helper.getChildSize(child) / 2);
            int absDistance = Math.abs(childCenter - center);
            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChildView = child;
            }
        }
        return closestChildView;
    }

    private boolean isReverseLayout(n0 layoutManager) {
        final int itemCount = layoutManager.Y();
        // Counts as reversed when the vector for the last item has a negative x or y. Managers
        // that are not ScrollVectorSource, or that return null, count as not reversed.
        if ((layoutManager instanceof ScrollVectorSource)) {
            PointF vectorForEnd = ((ScrollVectorSource) layoutManager)
                    .getScrollVector(itemCount - 1);
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }
        return false;
    }

    private AxisHelper getHorizontalHelper(n0 layoutManager) {
        // The cached helper is rebuilt whenever a different layout manager instance is passed.
        if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
            horizontalHelper = AxisHelper
                    .forHorizontal(layoutManager);
        }
        return horizontalHelper;
    }

    private AxisHelper getVerticalHelper(n0 layoutManager) {
        if (verticalHelper == null || verticalHelper.layoutManager != layoutManager) {
            verticalHelper = AxisHelper.forVertical(layoutManager);
        }
        return verticalHelper;
    }

    //总结1: 关键代码  完成居中功能
    @Override
    public int[] calculateDistanceToFinalSnap(n0 layoutManager, View targetView) {
        int[] out = new int[2];
        // An axis for which k() or l() is false gets 0, so no snap movement happens along it.
        if (layoutManager.k()) {
            out[0] = distanceToCenter(layoutManager, targetView,
                    getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.l()) {
            out[1] = distanceToCenter(layoutManager, targetView,
                    getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(n0 layoutManager) {
        if (layoutManager.l()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.k()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    private AxisHelper getSnapHelper(n0 layoutManager) {
        if (layoutManager.l()) {
            return getVerticalHelper(layoutManager);
        } else if (layoutManager.k()) {
            return getHorizontalHelper(layoutManager);
        }
        return null;
    }

    private boolean isForwardFling(n0 layoutManager, int velocityX, int velocityY) {
        if (layoutManager.k()) {
            return velocityX > 0;
        } else {
            return velocityY > 0;
        }
    }

    @Override
    public int findTargetSnapPosition(n0 layoutManager, int velocityX, int velocityY) {
        final int itemCount = layoutManager.Y();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        final AxisHelper orientationHelper = getSnapHelper(layoutManager);
        // Null when neither l() nor k() is true.
        if (orientationHelper == null) {
            return RecyclerView.NO_POSITION;
        }
        // A child that is exactly in the center is eligible for both before and after
        View closestBefore = null;
        // Before-distances are zero or negative, so the search starts from the smallest int and
        // keeps the largest.
        int distanceBefore = Integer.MIN_VALUE;
        View closestAfter = null;
        int distanceAfter = Integer.MAX_VALUE;
        // Find the first view before the center, and the first view after the center
        int childCount = layoutManager.J();
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.I(i);
            if (child == null) {
                continue;
            }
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
        final boolean forwardDirection = isForwardFling(layoutManager, velocityX, velocityY);
        // A fling goes to the nearest child on its own side of the center. Positive velocity
        // counts as forward.
        if (forwardDirection && closestAfter != null) {
            return layoutManager.h0(closestAfter);
        } else if (!forwardDirection && closestBefore != null) {
            return layoutManager.h0(closestBefore);
        }
        // If that side has no child, the target is one position away from the nearest child on the
        // other side.
        final View visibleView = forwardDirection ? closestBefore : closestAfter;
        if (visibleView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int visiblePosition = layoutManager.h0(visibleView);
        // The step is -1 when the reverse flag equals the direction. Forward on a normal layout
        // gives +1; forward on a reversed layout, or backward on a normal one, gives -1.
        final int snapToPosition = isReverseLayout(layoutManager) == forwardDirection
                ? visiblePosition - 1 : visiblePosition + 1;
        // A step past either end gives NO_POSITION rather than a clamped index.
        if (snapToPosition < 0 || snapToPosition >= itemCount) {
            return RecyclerView.NO_POSITION;
        }
        return snapToPosition;
    }

    @Override
    protected SnapScroller createScroller(n0 layoutManager) {
        // Only ScrollVectorSource managers get a smooth scroller; all others get null.
        if (!(layoutManager instanceof ScrollVectorSource)) {
            return null;
        }
        return new CenterSmoothScroller(this,
                recyclerView.getContext());
    }
}
