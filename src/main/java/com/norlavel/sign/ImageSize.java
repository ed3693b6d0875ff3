package com.norlavel.sign;

/**
 * Pixel size of an image handed to the native image processor.
 */
class ImageSize {
    final int width;
    final int height;

    ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
