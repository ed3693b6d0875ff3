package com.norlavel.sign;

/**
 * Screen size in pixels, as {@link MemorySizeCalculator} needs it to size caches in screens.
 */
interface ScreenSizeSource {
    int getWidth();

    int getHeight();
}
