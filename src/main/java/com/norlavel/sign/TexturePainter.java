/*
 * Draws in one flat colour. A caller uses it, then sets vertices and colour, then draw uploads the
 * matrices before the caller issues its own draw call.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Flat-colour shader: vertex positions and one RGBA colour. draw uploads the matrices; the caller
 * then issues the draw call for its own vertices.
 */
public class TexturePainter extends ShaderProgram {
    int positionLocation;
    int colorLocation;

    @Override
    protected void loadShaders() {
        this.vertexShaderAsset = "program/solid_color.vsh";
        this.fragmentShaderAsset = "program/solid_color.fsh";
    }

    @Override
    protected void fetchUniformLocations() {
        // The base class finds its own locations first; this adds the position attribute and the
        // colour uniform.
        super.fetchUniformLocations();
        positionLocation = GLES20.glGetAttribLocation(programId, "attPosition");
        colorLocation = GLES20.glGetUniformLocation(programId, "uColor");
    }

    public TexturePainter use() {
        useProgram();
        return this;
    }

    public TexturePainter setVertices(FloatBuffer vertices) {
        // Rewinds so GL reads from the first float whatever position earlier writes left.
        vertices.position(0);
        // Each vertex is 4 floats, and the stride of 16 bytes is those 4 floats of 4 bytes each,
        // so vertices lie packed with nothing between them.
        GLES20.glVertexAttribPointer(positionLocation, 4, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(positionLocation);
        return this;
    }

    /** RGBA in 0..1. */
    public TexturePainter setColor(float[] rgba) {
        GLES20.glUniform4f(colorLocation, rgba[0], rgba[1], rgba[2], rgba[3]);
        return this;
    }

    public TexturePainter draw(MatrixProvider matrices) {
        // Only the matrices are uploaded here; the vertices and colour must already be set.
        applyMatrices(matrices);
        return this;
    }

    public void release() {
        deleteProgram();
        GLES20.glDisableVertexAttribArray(positionLocation);
    }
}
