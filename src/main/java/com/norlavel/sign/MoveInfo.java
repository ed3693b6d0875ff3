package com.norlavel.sign;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * One pending move for FadeTranslateItemAnimator: the holder and its move from (b, c) to (d, e).
 */
class MoveInfo {
    final ViewHolder a;
    final int b;
    final int c;
    final int d;
    final int e;

    MoveInfo(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.a = holder;
        this.b = fromX;
        this.c = fromY;
        this.d = toX;
        this.e = toY;
    }
}
