/*
 * Holds a quad's four vertices, four floats each, in a direct float buffer that getBuffer builds
 * on first use. Subclasses swap the numbers by overriding data().
 */
package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Full-screen quad positions (x, y, z, w per vertex) drawn as a triangle strip.
 */
public class QuadVertexBuffer {
    private static final float[] QUAD = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 0f, 1f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 0f, 1f
    };
    private FloatBuffer buffer;

    protected float[] data() {
        return QUAD;
    }

    public void init() {
        float[] data = data();
        // Each float is 4 bytes, and native byte order lets GL read the direct buffer as it is.
        buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
    }

    public FloatBuffer getBuffer() {
        if (buffer == null) {
            init();
        }
        return buffer;
    }

    public void draw() {
        // Draws the four vertices as a strip, which gives two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
