package com.norlavel.sign;

/**
 * What a dependency node of the layout graph stands for: a widget dimension or one of its sides.
 */
public enum NodeType {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE
}
