package com.norlavel.sign;

import android.opengl.GLES20;

public abstract class TriangleRenderer extends VertexBuffer {
    public void drawTriangles() {
        // Mode 4 is GL_TRIANGLES. Every point in the list is drawn, starting at vertex 0.
        GLES20.glDrawArrays(4, 0, this.points.size());
    }
}
