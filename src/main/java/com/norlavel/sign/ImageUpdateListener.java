package com.norlavel.sign;

/**
 * Told when NativeImageCache has read a new set of relief images.
 */
public interface ImageUpdateListener {
    void onImagesUpdated();
}
