package com.norlavel.sign;

import java.nio.FloatBuffer;

/**
 * Draws the artwork's offscreen texture as one full-view quad.
 */
public class Drawer extends QuadVertexBuffer {
    public FloatBuffer getVertexBuffer() {
        return getBuffer();
    }
}
