/*
 * Three hooks with the same shape as RecyclerView's item touch listener: the intercept decision,
 * the handling of events, and a child's disallow-intercept request.
 */
package com.norlavel.sign;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface for listening to RecyclerView-level touch events.
 */
public interface RecyclerTouchInterceptor {
    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e);

    void onTouchEvent(RecyclerView recyclerView, MotionEvent e);

    void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
}
