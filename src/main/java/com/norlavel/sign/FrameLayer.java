/*
 * Holds one GL framebuffer with an RGBA texture attached, so a pass can render into the texture
 * and later passes can sample it by id. resize must run first on the GL thread; until then, or at
 * a zero size, both ids are -1 and bind falls back to the default framebuffer. Each bind is paired
 * with one unbind, because the layer keeps only one saved binding.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

/**
 * Offscreen colour layer: a framebuffer with an RGBA texture. bind makes it the draw target and
 * remembers the previous one, which unbind restores, so layers can be nested.
 */
public class FrameLayer {
    /**
     * -1 means no framebuffer; release and resize set both ids back to -1 together.
     */
    private int framebufferId = -1;
    private int textureId = -1;
    private int width;
    private int height;
    /**
     * Binding saved by bind; with one slot, binding the same layer twice before unbind loses the
     * outer target.
     */
    private final int[] previous = new int[1];

    /** (Re)creates the texture and framebuffer at the new size; needs a GL context. */
    public void resize(int width, int height) {
        // Frees the old objects first so repeated resizes don't pile up; the size is stored even
        // when zero.
        release();
        this.width = width;
        this.height = height;
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Null data allocates storage without uploading pixels, so contents are undefined until
        // drawn or cleared.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        // Leaves the default framebuffer and texture bound, not whatever was bound before the
        // call.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void bind() {
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previous, 0);
        // With no framebuffer this draws to the default target, using the stored size for the
        // viewport.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId < 0 ? 0 : framebufferId);
        GLES20.glViewport(0, 0, width, height);
    }

    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previous[0]);
    }

    /** Clears the layer to transparent, leaving the current draw target as it was. */
    public void clear() {
        if (framebufferId < 0) {
            return;
        }
        int[] current = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, current, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Restores the binding read above rather than the default, so clear can run in the middle
        // of a pass.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, current[0]);
    }

    public void release() {
        if (textureId >= 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
        if (framebufferId >= 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
            framebufferId = -1;
        }
    }

    public int getTextureId() {
        return textureId;
    }

    public int getFramebufferId() {
        return framebufferId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
