package com.norlavel.sign;

import android.opengl.GLES20;

public abstract class TriangleRenderer extends VertexBuffer {
    public void drawTriangles() {
        // Every point in the list is drawn, starting at vertex 0.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.points.size());
    }
}
