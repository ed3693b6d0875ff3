package com.norlavel.sign;

import android.view.View;

/**
 * Row events of SystemListAdapter: onViewCaptured when a row is pressed and held,
 * onViewDragStateChanged when a row is chosen (tapped). Both receive the row and its position.
 */
public interface DragCallback {
    void onViewCaptured(View view, int position);

    void onViewDragStateChanged(View view, int position);
}
