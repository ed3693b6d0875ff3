/*
 * Maps the constants of three enums to fixed case numbers, so a switch can branch on those numbers
 * even if the constants are reordered. Each array is sized to its enum's current constants and
 * filled in the static block. Any ordinal left unset stays 0, which matches no case. Each
 * assignment is guarded, so a constant that is missing from its enum is skipped and class loading
 * does not fail.
 */
package com.norlavel.sign;

class SwitchMapHolder {
    static final int[] $SwitchMap$com$norlavel$sign$EncodeMode = new int[EncodeMode.values().length];
    static final int[] $SwitchMap$com$norlavel$sign$DecodeStage;
    static final int[] $SwitchMap$com$norlavel$sign$DecodeRunReason;

    static {
        try {
            // For example, SOURCE maps to 1 whatever its ordinal is, so a switch's case 1 handles
            // it.
            $SwitchMap$com$norlavel$sign$EncodeMode[EncodeMode.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$EncodeMode[EncodeMode.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norlavel$sign$DecodeStage = new int[DecodeStage.values().length];
        try {
            $SwitchMap$com$norlavel$sign$DecodeStage[DecodeStage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DecodeStage[DecodeStage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DecodeStage[DecodeStage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DecodeStage[DecodeStage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DecodeStage[DecodeStage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norlavel$sign$DecodeRunReason = new int[DecodeRunReason.values().length];
        try {
            $SwitchMap$com$norlavel$sign$DecodeRunReason[DecodeRunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DecodeRunReason[DecodeRunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norlavel$sign$DecodeRunReason[DecodeRunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
