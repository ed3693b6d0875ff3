/*
 * Smooth scroller that makes a scroll end where CenterSnapHelper would snap. When the target view
 * appears, it asks the helper for the remaining snap distance and replaces the running action with
 * one that covers exactly that distance.
 */
package com.norlavel.sign;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroller of CenterSnapHelper: once the target view is laid out it scrolls by the
 * helper's snap distance, decelerating, at 100 ms per inch.
 */
class CenterSmoothScroller extends LinearSmoothScroller {
    final CenterSnapHelper owner;

    CenterSmoothScroller(CenterSnapHelper owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // With no attached RecyclerView there is nothing to measure against, so the default action
        // is left unchanged.
        if (owner.recyclerView == null) {
            return;
        }
        int[] snapDistances = owner.calculateDistanceToFinalSnap(owner.recyclerView.getLayoutManager(), targetView);
        final int dx = snapDistances[0];
        final int dy = snapDistances[1];
        // Time comes from the longer axis. At 480 dpi each pixel costs 100/480 ms, so 480 px take
        // 100 ms at linear speed, and the deceleration scaling stretches that to about 298 ms.
        final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        // A zero distance gives a zero time, and the action is then left as it was.
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100f / displayMetrics.densityDpi;
    }
}
