package com.norlavel.sign;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * One pending change for FadeTranslateItemAnimator: the old and new holder and the move from
 * (c, d) to (e, f). A side is set to null once its animation has ended.
 */
class ChangeInfo {
    /** Old holder. */
    ViewHolder a;
    /** New holder. */
    ViewHolder b;
    int c;
    int d;
    int e;
    int f;

    ChangeInfo(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.a = oldHolder;
        this.b = newHolder;
        this.c = fromX;
        this.d = fromY;
        this.e = toX;
        this.f = toY;
    }
}
