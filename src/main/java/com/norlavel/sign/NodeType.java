package com.norlavel.sign;

/**
 * What a dependency node of the layout graph stands for: a widget dimension, or not yet known.
 */
public enum NodeType {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION
}
