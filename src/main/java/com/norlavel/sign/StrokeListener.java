package com.norlavel.sign;

/**
 * Receives the touch points of strokes as they are drawn or replayed.
 */
public interface StrokeListener {
    void onDown(EventPoint point);

    void onMove(EventPoint point);

    void onUp(EventPoint point);

    /** A single point during replay or erase. */
    void onPoint(EventPoint point);
}
