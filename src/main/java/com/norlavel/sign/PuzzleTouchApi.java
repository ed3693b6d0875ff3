package com.norlavel.sign;

import android.view.MotionEvent;

/**
 * Touch events of a PuzzleView: a tap on a photo (with the touch event), and the photo selected.
 */
public interface PuzzleTouchApi {
    void onTouch(MotionEvent event);

    void onPopupItem(PopupItem item, int index);
}
