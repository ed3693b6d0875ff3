package com.norlavel.sign;

import android.opengl.GLES20;

/**
 * Where a document object draws: its matrices plus the viewport it sets while drawing. begin
 * applies the viewport and end restores the previous one.
 */
public class RenderTarget extends DefaultMatrixProvider {
    private int width;
    private int height;
    private final int[] saved = new int[4];

    public void setViewport(int width, int height) {
        this.width = width;
        this.height = height;
        resize(width, height);
    }

    /** Sets the projection so the view is 2 units wide and fullHeight units high. */
    public void setAspectRatio(float fullHeight) {
        android.opengl.Matrix.orthoM(projection.getMatrix(), 0, -1f, 1f, -fullHeight / 2, fullHeight / 2, -1f, 1f);
    }

    /** The model matrix, which objects rebuild from their rectangle. */
    public GlMatrix getMatrix() {
        return model;
    }

    public void begin() {
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, saved, 0);
        if (width > 0 && height > 0) {
            GLES20.glViewport(0, 0, width, height);
        }
    }

    public void end() {
        if (saved[2] > 0 && saved[3] > 0) {
            GLES20.glViewport(saved[0], saved[1], saved[2], saved[3]);
        }
    }
}
