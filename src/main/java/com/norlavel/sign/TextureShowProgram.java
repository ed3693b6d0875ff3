/*
 * Draws a 2D texture with the shader assets named in loadShaders. fetchUniformLocations reads the
 * sampler uniform and the position and texcoord attribute locations from programId. A draw uses
 * the program, then binds the position and texcoord buffers and a texture; each setter returns
 * this so calls can be chained. deleteProgram also disables both attribute arrays and unbinds the
 * 2D texture.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class TextureShowProgram extends ShaderProgram {
    int textureLocation;
    int positionLocation;
    int texcoordLocation;

    @Override
    protected void fetchUniformLocations() {
        super.fetchUniformLocations();
        this.textureLocation = GLES20.glGetUniformLocation(this.programId, "uSrcTexture");
        this.positionLocation = GLES20.glGetAttribLocation(this.programId, "attPosition");
        this.texcoordLocation = GLES20.glGetAttribLocation(this.programId, "attTexcoord");
    }

    @Override
    public void deleteProgram() {
        super.deleteProgram();
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texcoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public TextureShowProgram setPositionBuffer(FloatBuffer floatBuffer) {
        floatBuffer.position(0);
        // Each vertex is read as 4 floats with a 16-byte stride, so the buffer must hold tightly
        // packed 4-float positions. Setting position(0) makes GL start reading at the buffer's
        // first float.
        GLES20.glVertexAttribPointer(this.positionLocation, 4, GLES20.GL_FLOAT, false, 16, floatBuffer);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        GlUtil.checkGlError();
        return this;
    }

    public TextureShowProgram setTexcoordBuffer(FloatBuffer floatBuffer) {
        floatBuffer.position(0);
        // Texcoords also use 4 floats per vertex, not 2, with the same 16-byte stride.
        GLES20.glVertexAttribPointer(this.texcoordLocation, 4, GLES20.GL_FLOAT, false, 16, floatBuffer);
        GLES20.glEnableVertexAttribArray(this.texcoordLocation);
        GlUtil.checkGlError();
        return this;
    }

    public TextureShowProgram bindPosition(FloatBuffer floatBuffer) {
        return setPositionBuffer(floatBuffer);
    }

    public TextureShowProgram bindTexcoord(FloatBuffer floatBuffer) {
        return setTexcoordBuffer(floatBuffer);
    }

    public TextureShowProgram bindTexture(int i) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtil.checkGlError();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, i);
        GlUtil.checkGlError();
        // Points the sampler at unit 0, the GL_TEXTURE0 unit made active above. This program must
        // be in use for glUniform1i to affect it.
        GLES20.glUniform1i(this.textureLocation, 0);
        GlUtil.checkGlError();
        return this;
    }

    public TextureShowProgram useProgram2() {
        super.useProgram();
        return this;
    }

    @Override
    protected void loadShaders() {
        this.vertexShaderAsset = "program/texture_show.vsh";
        this.fragmentShaderAsset = "program/texture_show.fsh";
    }
}
