package com.norlavel.sign;

import java.util.List;

/**
 * Callback for group index selection and change, point updates and removals, and brush state
 * changes.
 */
public interface OverlayListener {
    void onIndexSelected(int groupIndex);

    void onIndexChanged2(int groupIndex);

    void onPointsUpdated(List<ItemData> points);

    void onPointsRemoved(List<ItemData> points);

    void onStateChanged(BrushType newState);
}
