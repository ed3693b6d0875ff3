/*
 * GLES20 filter that feeds a second image to the fragment shader as texture unit 3, with its own
 * coordinate attribute. setBitmap keeps the bitmap and queues its upload through runOnDraw, and
 * onRestore queues it again. setRotation rebuilds the second coordinate buffer, and onDestroy
 * deletes the texture.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class SecondTextureFilter extends FilterEffect {
    private int textureUniformLocation;
    private int coordAttribLocation;
    private ByteBuffer coordBuffer;
    private Bitmap bitmap;
    /**
     * -1 marks that no second texture exists, either before any upload or after deletion.
     */
    int textureId = -1;

    public SecondTextureFilter(String fragmentShader) {
        // The default vertex shader passes both texture coordinate sets through unchanged.
        this("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "attribute vec4 inputTextureCoordinate2;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 textureCoordinate2;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "    textureCoordinate2 = inputTextureCoordinate2.xy;\n" +
                "}", fragmentShader);
    }

    public SecondTextureFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
        // Builds the second coordinate buffer at once, so it exists before the first bind.
        setRotation(ImageRotation.NORMAL, false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteTextures(1, new int[]{
                textureId
        }, 0);
        textureId = -1;
    }

    @Override
    protected void bindSecondTexture() {
        GLES20.glEnableVertexAttribArray(coordAttribLocation);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The sampler uniform takes the unit index 3, matching GL_TEXTURE3 above.
        GLES20.glUniform1i(textureUniformLocation, 3);
        coordBuffer.position(0);
        GLES20.glVertexAttribPointer(coordAttribLocation, 2, GLES20.GL_FLOAT, false, 0, coordBuffer);
    }

    @Override
    public void onInit() {
        super.onInit();
        // Locations are looked up after super.onInit, so the program they belong to already
        // exists.
        coordAttribLocation = GLES20.glGetAttribLocation(getProgram(), "inputTextureCoordinate2");
        textureUniformLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        GLES20.glEnableVertexAttribArray(coordAttribLocation);
    }

    @Override
    public void onRestore() {
        super.onRestore();
        if (bitmap != null && !bitmap.isRecycled()) {
            setBitmap(bitmap);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        // A recycled bitmap is ignored and the previous one kept. A null bitmap clears the stored
        // one but leaves the current texture in place.
        if (bitmap != null && bitmap.isRecycled()) {
            return;
        }
        this.bitmap = bitmap;
        if (bitmap == null) {
           return;
        }
        runOnDraw(new LoadSecondTextureTask(this, bitmap));
    }

    public void setRotation(ImageRotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] rotatedTex = TextureCoords.forRotation(rotation, flipHorizontal, flipVertical);
        // The 32 bytes hold eight floats: one u,v pair for each of the four corners.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(rotatedTex);
        // flip affects only this float view; the stored ByteBuffer shares its memory and keeps
        // position zero.
        floatBuffer.flip();
        this.coordBuffer = byteBuffer;
    }
}
