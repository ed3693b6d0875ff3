/*
 * Builds a table once, when the class loads, that maps each AnchorType constant's ordinal to a
 * fixed case number, so a switch can branch on that number instead of on the ordinal itself.
 */
package com.norlavel.sign;

/**
 * Maps the constants of {@link AnchorType} to switch case indices.
 */
class AlignmentSwitchMap {
    /**
     * Sized to the number of AnchorType constants. Mapped constants get case numbers 1 to 9, and any
     * others stay 0.
     */
    static final int[] $SwitchMap$com$norlavel$sign$yl = new int[AnchorType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError only for itself. That error is swallowed, its slot stays 0, and the
        // remaining constants still get mapped.
        try {
            // The case numbers follow the order of these statements, not the enum's order: CENTER
            // gets 1 wherever its ordinal lies.
            $SwitchMap$com$norlavel$sign$yl[AnchorType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[AnchorType.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[AnchorType.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[AnchorType.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[AnchorType.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[AnchorType.BASELINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[AnchorType.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[AnchorType.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$yl[AnchorType.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
