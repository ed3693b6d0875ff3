/*
 * Wraps the blur shader pair and sets its inputs through chained calls. Call prepare first, since
 * the glUniform calls in bindTexture, setHorizontal and setClearColor act on the program in use;
 * then bind position, texcoord and texture and pick the direction before drawing. The locations
 * are looked up by name once the program is built.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * One direction of a separable Gaussian blur over a texture. Alternating horizontal and vertical
 * passes give the full blur; the clear colour fills samples outside the texture.
 */
public class BlurProgram extends ShaderProgram {
    /**
     * A location is -1 when the shader has no active input of that name.
     */
    int positionLocation;
    int texcoordLocation;
    int textureLocation;
    int horizontalLocation;
    int clearColorLocation;

    @Override
    protected void loadShaders() {
        this.vertexShaderAsset = "program/blur.vsh";
        this.fragmentShaderAsset = "program/blur.fsh";
    }

    @Override
    protected void fetchUniformLocations() {
        super.fetchUniformLocations();
        positionLocation = GLES20.glGetAttribLocation(programId, "attPosition");
        texcoordLocation = GLES20.glGetAttribLocation(programId, "attTexcoord");
        textureLocation = GLES20.glGetUniformLocation(programId, "uSrcTexture");
        horizontalLocation = GLES20.glGetUniformLocation(programId, "uHorizontal");
        clearColorLocation = GLES20.glGetUniformLocation(programId, "uClearColor");
    }

    public BlurProgram prepare() {
        useProgram();
        return this;
    }

    public BlurProgram bindPosition(FloatBuffer position) {
        // Rewinds the buffer, because GL reads vertex data from its current position; each vertex
        // is four floats, 16 bytes apart.
        position.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 4, GLES20.GL_FLOAT, false, 16, position);
        GLES20.glEnableVertexAttribArray(positionLocation);
        return this;
    }

    public BlurProgram bindTexcoord(FloatBuffer texcoord) {
        texcoord.position(0);
        GLES20.glVertexAttribPointer(texcoordLocation, 4, GLES20.GL_FLOAT, false, 16, texcoord);
        GLES20.glEnableVertexAttribArray(texcoordLocation);
        return this;
    }

    public BlurProgram bindTexture(int texture) {
        // The sampler is pointed at unit 0, where the texture was just bound.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(textureLocation, 0);
        return this;
    }

    public BlurProgram setHorizontal(boolean horizontal) {
        GLES20.glUniform1i(horizontalLocation, horizontal ? 1 : 0);
        return this;
    }

    public BlurProgram setClearColor(ItemData color) {
        // x, y, z and w go to the colour's four channels in that order.
        GLES20.glUniform4f(clearColorLocation, color.getX(), color.getY(), color.getZ(), color.getW());
        return this;
    }

    @Override
    public void deleteProgram() {
        super.deleteProgram();
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texcoordLocation);
    }
}
