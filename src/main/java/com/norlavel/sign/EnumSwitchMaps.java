/*
 * Each table maps an enum constant's ordinal to a small case number starting at 1, so a switch can
 * branch on a plain int. A slot whose ordinal is never assigned stays 0, which matches no case.
 */
package com.norlavel.sign;

// Ordinal-to-case tables for switches over DimensionBehaviour and AnchorType
class EnumSwitchMaps
{

    /**
     * Sized by the enum's constant count at run time, so every ordinal indexes within range.
     */
    static final int[] $SwitchMap$com$norlavel$sign$DimensionBehaviour = new int[DimensionBehaviour.values().length];
    static final int[] $SwitchMap$com$norlavel$sign$AnchorType;

    /**
     * Each assignment sits in its own try, so a constant missing at run time (NoSuchFieldError)
     * leaves only its own slot at 0, and the remaining entries are still filled in.
     */
    static
    {
        try {
            $SwitchMap$com$norlavel$sign$DimensionBehaviour[DimensionBehaviour.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DimensionBehaviour[DimensionBehaviour.WRAP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DimensionBehaviour[DimensionBehaviour.MATCH_PARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DimensionBehaviour[DimensionBehaviour.MATCH_CONSTRAINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Because this field is final, it must be assigned exactly once, here in the static block,
        // before anything reads it.
        $SwitchMap$com$norlavel$sign$AnchorType = new int[AnchorType.values().length];
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // For example, a switch on AnchorType.RIGHT reads entry 3 and so takes the third case.
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.BASELINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$AnchorType[AnchorType.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }

    EnumSwitchMaps()
    {
    }
}
