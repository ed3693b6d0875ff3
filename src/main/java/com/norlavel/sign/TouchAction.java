package com.norlavel.sign;

/**
 * Phase of a touch gesture that new ink points belong to.
 */
public enum TouchAction {
    TOUCH_DOWN,
    TOUCH_MOVE,
    TOUCH_UP
}
