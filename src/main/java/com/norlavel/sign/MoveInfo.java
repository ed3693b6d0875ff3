package com.norlavel.sign;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * One pending move for FadeTranslateItemAnimator: the holder and its move from (fromX, fromY) to
 * (toX, toY).
 */
class MoveInfo {
    final ViewHolder holder;
    final int fromX;
    final int fromY;
    final int toX;
    final int toY;

    MoveInfo(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
