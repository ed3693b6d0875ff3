package com.norlavel.sign;

/**
 * Maps the constants of {@link yl} to switch case indices.
 */
class AlignmentSwitchMap {
    /**
     * Sized to the number of yl constants. Mapped constants get case numbers 1 to 9, and any
     * others stay 0.
     */
    static final int[] $SwitchMap$com$norlavel$sign$yl = new int[yl.values().length];

    static {
        // Each mapping sits in its own catch for NoSuchFieldError, so an absent constant skips
        // only its own entry and class setup still succeeds.
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.BASELINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[yl.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
