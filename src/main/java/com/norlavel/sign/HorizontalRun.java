package com.norlavel.sign;

/**
 * Sizing run of a layout widget along the horizontal axis.
 */
public class HorizontalRun extends NodeOwner {
    public HorizontalRun(LayoutWidget widget) {
        super(widget);
    }
}
