/*
 * resolveColor returns MapsKt.mapCapacity(i), a hash map capacity for i entries, not a color.
 * colorMap returns the shared empty map.
 */
package com.norlavel.sign;

import java.util.Map;

/**
 * Static pass-throughs to kotlin.collections.MapsKt.
 */
public final class PaletteUtilsKt {
    public static int resolveColor(int i) {
        return kotlin.collections.MapsKt.mapCapacity(i);
    }

    public static Map colorMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
