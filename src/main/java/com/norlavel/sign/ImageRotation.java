package com.norlavel.sign;

/**
 * Clockwise rotation of the image drawn by a filter renderer.
 */
public enum ImageRotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
