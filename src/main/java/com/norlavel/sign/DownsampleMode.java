/*
 * Five constants that name ways an image may be downsampled, from none to an exact resize.
 */
package com.norlavel.sign;

public enum DownsampleMode {
        NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT
}
