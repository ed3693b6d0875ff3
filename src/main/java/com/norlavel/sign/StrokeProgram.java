/*
 * Wraps the stroke shader pair. loadShaders names the assets, fetchUniformLocations looks up two
 * attributes and two uniforms in programId, and the chained setters feed them. Every setter issues
 * GL calls, so it must run on the thread that owns the GL context, after prepare has made the
 * program current.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws stroke meshes: vertex positions, per-vertex stroke data (progress along the stroke and
 * width), the brush texture and a tint colour. prepare must run before the setters.
 */
public class StrokeProgram extends ShaderProgram {
    int positionLocation;
    int strokeDataLocation;
    int textureLocation;
    int tintLocation;

    @Override
    protected void loadShaders() {
        this.vertexShaderAsset = "program/stroke.vsh";
        this.fragmentShaderAsset = "program/stroke.fsh";
    }

    @Override
    protected void fetchUniformLocations() {
        super.fetchUniformLocations();
        // The attribute and uniform names must match the shader sources exactly, or the lookup
        // returns -1.
        positionLocation = GLES20.glGetAttribLocation(programId, "attPosition");
        strokeDataLocation = GLES20.glGetAttribLocation(programId, "attStrokeData");
        textureLocation = GLES20.glGetUniformLocation(programId, "uBrushTexture");
        tintLocation = GLES20.glGetUniformLocation(programId, "uTint");
    }

    public StrokeProgram prepare() {
        useProgram();
        return this;
    }

    public StrokeProgram bindVertices(FloatBuffer vertices) {
        vertices.position(0);
        // Four floats per vertex with a 16-byte stride, matching StrokeMesh's x, y, 0, 1 layout.
        // Setting the position to 0 makes GL read from the first vertex.
        GLES20.glVertexAttribPointer(positionLocation, 4, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(positionLocation);
        return this;
    }

    public StrokeProgram bindStrokeData(FloatBuffer data) {
        data.position(0);
        // Same 16-byte layout as StrokeAttributes: distance along the stroke, total length, width
        // and side.
        GLES20.glVertexAttribPointer(strokeDataLocation, 4, GLES20.GL_FLOAT, false, 16, data);
        GLES20.glEnableVertexAttribArray(strokeDataLocation);
        return this;
    }

    public StrokeProgram bindTexture(int texture) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // The sampler reads texture unit 0, the unit just made active above.
        GLES20.glUniform1i(textureLocation, 0);
        return this;
    }

    public StrokeProgram setTint(ItemData color) {
        GLES20.glUniform4f(tintLocation, color.getX(), color.getY(), color.getZ(), color.getW());
        return this;
    }

    @Override
    public void deleteProgram() {
        super.deleteProgram();
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(strokeDataLocation);
    }
}
