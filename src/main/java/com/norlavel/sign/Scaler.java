package com.norlavel.sign;

/**
 * Aspect ratio taken from a bitmap's size, e.g. 200x100 gives 2.
 */
public class Scaler extends AspectRatio {
    public Scaler(int width, int height) {
        super(height == 0 ? 1f : (float) width / (float) height);
    }
}
