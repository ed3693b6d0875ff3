/*
 * Two shape kinds, rectangle and oval, with ordinals 0 and 1.
 */
package com.norlavel.sign;

public enum ShapeType {
    RECTANGLE, OVAL
}
