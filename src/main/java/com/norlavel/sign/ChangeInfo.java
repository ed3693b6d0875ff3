package com.norlavel.sign;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * One pending change for FadeTranslateItemAnimator: the old and new holder and the move from
 * (fromX, fromY) to (toX, toY). A side is set to null once its animation has ended.
 */
class ChangeInfo {
    ViewHolder oldHolder;
    ViewHolder newHolder;
    int fromX;
    int fromY;
    int toX;
    int toY;

    ChangeInfo(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
