package com.norlavel.sign;

/**
 * A width and height in pixels.
 */
public class Size {
    public float width;
    public float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
