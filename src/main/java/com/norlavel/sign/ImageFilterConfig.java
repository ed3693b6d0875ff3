package com.norlavel.sign;

/**
 * Which device images the picker's scan keeps: GIFs only when showGif is set, and only images of
 * at least minSize bytes and minWidth x minHeight pixels.
 */
class ImageFilterConfig {
    static boolean showGif = false;
    static long minSize = 1;
    static int minWidth = 1;
    static int minHeight = 1;
}
