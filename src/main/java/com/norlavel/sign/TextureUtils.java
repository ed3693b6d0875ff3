package com.norlavel.sign;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;

/**
 * Creates and deletes GL textures; -1 stands for "no texture". Needs a current GL context.
 */
public final class TextureUtils {
    private TextureUtils() {
    }

    private static int newTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }

    /** Uploads the bitmap; a null or recycled bitmap gives -1. */
    public static int createTexture(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return -1;
        }
        int id = newTexture();
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return id;
    }

    /**
     * Uploads raw pixels: channels 1 gives a luminance texture, 3 RGB, otherwise RGBA.
     */
    public static int createTexture(byte[] pixels, int width, int height, int channels) {
        int format = channels == 1 ? GLES20.GL_LUMINANCE : (channels == 3 ? GLES20.GL_RGB : GLES20.GL_RGBA);
        int id = newTexture();
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(pixels));
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return id;
    }

    /** Replaces oldId with a texture of the bitmap; without alpha the bitmap is made opaque first. */
    public static int loadTexture(Bitmap bitmap, int oldId, boolean useAlpha) {
        deleteTexture(oldId);
        if (bitmap != null && !useAlpha && bitmap.hasAlpha() && !bitmap.isRecycled()) {
            Bitmap opaque = bitmap.copy(Bitmap.Config.RGB_565, false);
            int id = createTexture(opaque);
            opaque.recycle();
            return id;
        }
        return createTexture(bitmap);
    }

    public static void deleteTexture(int id) {
        if (id >= 0) {
            GLES20.glDeleteTextures(1, new int[]{id}, 0);
        }
    }
}
