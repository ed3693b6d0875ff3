/*
 * Maps each TouchAction ordinal to a fixed case number, 1 to 3 for TOUCH_DOWN, TOUCH_MOVE and
 * TOUCH_UP, so switches keep working if the enum is reordered.
 */
package com.norlavel.sign;

class TouchActionSwitchMap {
    static final int[] $SwitchMap$com$norlavel$sign$TouchAction = new int[TouchAction.values().length];

    static {
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization;
        // constants not listed also stay 0.
        try {
            $SwitchMap$com$norlavel$sign$TouchAction[TouchAction.TOUCH_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$norlavel$sign$TouchAction[TouchAction.TOUCH_MOVE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$norlavel$sign$TouchAction[TouchAction.TOUCH_UP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
