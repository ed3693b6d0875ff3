package com.norlavel.sign;

import android.view.View;

/**
 * Base class for drag callbacks. Subclasses must supply position changes, release, state changes,
 * clamping on both axes and capture; the other hooks have no-op or neutral defaults.
 */
public abstract class ViewDragCallback2 {

    /**
     * Called when the captured view's position changes as the result of a drag or settle.
     *
     * 当捕获View的位置由于某种拖动或者设置改变时调用
     *
     * 这个方法只能在拖动的view被捕获时调用，如果你想检测到边缘接收触摸事件，参见 {@link #onEdgeDragStarted(int, int)} 和{@link #onEdgeTouched(int, int)}
     *
     * @param changedView View whose position changed
     * @param left New X coordinate of the left edge of the view
     * @param top New Y coordinate of the top edge of the view
     * @param dx Change in X position from the last call
     * @param dy Change in Y position from the last call
     */
    public abstract void onViewPositionChanged(View changedView, int left, int top, int dx, int dy);

    /**
     * 当触摸到指定边缘时调用
     *
     * @param edgeFlags Edge flags describing the edge being touched
     */
    public void onEdgeTouched(int edgeFlags, int pointerId) {}

    /**
     * 当edgeFlags中的边缘被锁定时调用
     *
     * @return <code>false</code> 默认, 不会锁定该边缘
     */
    public boolean onEdgeLock(int edgeFlags) {
        // The default never locks an edge; override to return true for the edges in edgeFlags that
        // should be locked.
        return false;
    }

    /**
     * Called when the given edges start being dragged by the pointer.
     *
     * 当由指定边缘开始拖动时调用
     *
     * @param edgeFlags A combination of edge flags describing the edge(s) currently being dragged
     */
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {}

    /**
     * Called to determine the Z-order of child views.
     *
     * 当需要调用子view的Z轴时，给第i个子view排序
     *
     * @param index the ordered position to query for
     * @return index of the view that should be ordered index-th in the ViewGroup
     */
    public int getOrderedChildIndex(int index) {
        // The default is the identity order, so the index-th position maps to the index-th child.
        return index;
    }

    /**
     * Called when a child view is captured for dragging or settling. The ID of the pointer
     * currently dragging the captured view is supplied.
     *
     * 当捕获view进行拖动或者设置时调用
     *
     * @param capturedChild Child view that was captured  被捕获的子view
     * @param activePointerId Pointer id tracking the child capture 跟踪子指针ID
     */
    public void onViewCaptured(View capturedChild, int activePointerId) {}

    /**
     * Called when the child view is no longer being actively dragged.
     *
     * 当子指针(手指)被停止拖动时调用

     * @param releasedChild The child view that was released
     * @param xvel X velocity of the pointer as it left the screen in pixels per second.
     * @param yvel Y velocity of the pointer as it left the screen in pixels per second.
     */
    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    /**
     * 当拖动状态改变时触发
     *
     * @param state The new dragging state
     */
    public abstract void onViewDragStateChanged(int state);

    /**
     * Restrict the motion of the dragged child view along the horizontal axis.
     *
     * 在x轴上限制view拖动位置
     *
     * @param child Child view being dragged
     * @param left Attempted motion along the X axis
     * @param dx Proposed change in position for left
     * @return The new clamped position for left
     */
    public abstract int clampViewPositionHorizontal(View child, int left, int dx);

    /**
     * Restrict the motion of the dragged child view along the vertical axis.
     *
     * 在y轴上限制拖动View的位置
     *
     * @param child Child view being dragged
     * @param top Attempted motion along the Y axis
     * @param dy Proposed change in position for top
     * @return The new clamped position for top
     */
    public abstract int clampViewPositionVertical(View child, int top, int dy);

    /**
     * Return the magnitude of a draggable child view's horizontal range of motion in pixels.
     *
     * 返回拖动view在X轴上移动的最大值
     *
     * @param child Child view to check
     * @return range of horizontal motion in pixels
     */
    public int getViewHorizontalDragRange(View child) {
        // The default reports a horizontal range of 0 pixels; override to return a positive range
        // for children that should move horizontally.
        return 0;
    }

    /**
     * Return the magnitude of a draggable child view's vertical range of motion in pixels.
     * 返回在Y轴上移动的最大值
     *
     * @param child Child view to check
     * @return range of vertical motion in pixels
     */
    public int getViewVerticalDragRange(View child) {
        // The default reports a vertical range of 0 pixels, mirroring the horizontal default.
        return 0;
    }

    /**
     * Called when a drag/settle is trying to claim a child view.
     * The callback should return true if the given view has been
     * taken over for dragging or settling.
     *
     * 如果指定的view是拖动或者被设置位置，该回调返回true
     *
     * @param child Child view to capture
     * @param pointerId ID of the pointer attempting the capture
     * @return true to capture the view
     */
    public abstract boolean tryCaptureView(View child, int pointerId);
}
