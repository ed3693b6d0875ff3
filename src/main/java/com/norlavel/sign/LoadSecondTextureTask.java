package com.norlavel.sign;

import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * Runs on the GL thread: uploads the second texture of a SecondTextureFilter once, on unit 3.
 */
class LoadSecondTextureTask implements Runnable {
    final SecondTextureFilter filter;
    final Bitmap bitmap;

    LoadSecondTextureTask(SecondTextureFilter filter, Bitmap bitmap) {
        this.filter = filter;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (filter.textureId == -1 && !bitmap.isRecycled()) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            filter.textureId = TextureUtils.loadTexture(bitmap, -1, true);
        }
    }
}
