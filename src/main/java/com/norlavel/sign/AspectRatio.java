package com.norlavel.sign;

/**
 * Width-to-height ratio of an object's content; RectObject divides its height by it.
 */
public class AspectRatio {
    protected float value;

    public AspectRatio(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
