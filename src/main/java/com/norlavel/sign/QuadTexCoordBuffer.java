package com.norlavel.sign;

/**
 * Texture coordinates matching QuadVertexBuffer's corners (s, t, 0, 1 per vertex).
 */
public class QuadTexCoordBuffer extends QuadVertexBuffer {
    private static final float[] COORDS = {
            0f, 0f, 0f, 1f,
            1f, 0f, 0f, 1f,
            0f, 1f, 0f, 1f,
            1f, 1f, 0f, 1f
    };

    @Override
    protected float[] data() {
        return COORDS;
    }
}
