package com.norlavel.sign;

/**
 * How a filter renderer fits the image: cropped to fill the surface, or shrunk to fit inside it.
 */
public enum ImageScaleType {
    CENTER_INSIDE, CENTER_CROP
}
