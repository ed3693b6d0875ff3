package com.norlavel.sign;

import java.util.Map;

/**
 * Static pass-throughs to ColorResolver and ColorMapHolder.
 */
public final class PaletteUtilsKt extends PaletteUtilsBase {
    public static int resolveColor(int i) {
        return ColorResolver.resolve(i);
    }

    public static Map colorMap() {
        return ColorMapHolder.getColorMap();
    }
}
