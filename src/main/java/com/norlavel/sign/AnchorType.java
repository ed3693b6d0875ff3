package com.norlavel.sign;

/**
 * Side or center of a layout widget that a constraint anchor stands for.
 */
public enum AnchorType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y
}
