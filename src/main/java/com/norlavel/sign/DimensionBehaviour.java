package com.norlavel.sign;

/**
 * How a layout widget is sized along one axis.
 */
public enum DimensionBehaviour {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
