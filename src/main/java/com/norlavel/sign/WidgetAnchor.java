package com.norlavel.sign;

import android.view.View;

/**
 * One side of a layout widget; it may be connected to an anchor of another widget with a margin.
 */
public class WidgetAnchor {
    final LayoutWidget owner;
    final AnchorType type;
    WidgetAnchor target;
    int margin;

    public WidgetAnchor(LayoutWidget owner, AnchorType type) {
        this.owner = owner;
        this.type = type;
    }

    /** The margin, or 0 while the owning widget is gone. */
    public int getMargin() {
        if (owner.getVisibility() == View.GONE) {
            return 0;
        }
        return margin;
    }
}
