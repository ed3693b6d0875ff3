/*
 * Each render call sets up its own EGL display, context and pbuffer surface, uploads the source as
 * a texture, and runs the current FilterEffect through init, onOutputSizeChanged and onDraw. It
 * then reads the pixels back into a new bitmap. The effect is built and destroyed inside every
 * call, so one effect object can serve repeated renders, and the finally block tears EGL down even
 * when GL throws.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Applies a FilterEffect to a bitmap off screen: the bitmap is drawn through the effect into an
 * EGL pbuffer of the same size and read back. When GL is unavailable the source is returned.
 */
public class FilterRenderer {
    /**
     * Full-screen quad for a triangle strip in clip space: bottom-left, bottom-right, top-left,
     * top-right, two floats per vertex.
     */
    private static final float[] CUBE = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Texture coordinates flipped vertically, because glReadPixels returns rows bottom-up.
     */
    private static final float[] TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /**
     * Defaults to the pass-through effect, so render without setEffect yields an unfiltered copy.
     */
    private FilterEffect effect = new FilterEffect();

    public FilterRenderer(Context context) {
    }

    public void setEffect(FilterEffect effect) {
        this.effect = effect;
    }

    /**
     * Returns a new ARGB_8888 bitmap with the effect applied; the source is left untouched.
     */
    public Bitmap render(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // Both early returns hand back the source object itself, not a copy, so a caller that
        // recycles the source may also recycle the result.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return source;
        }
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for one RGBA8888 config usable for ES 2 and pbuffers; if none is found, the display
        // is terminated before falling back.
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            EGL14.eglTerminate(display);
            return source;
        }
        EGLContext eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // The pbuffer matches the source size, so the readback below covers exactly width*height
        // pixels.
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
        try {
            EGL14.eglMakeCurrent(display, surface, surface, eglContext);
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, source, 0);
            GLES20.glViewport(0, 0, width, height);
            // Must come after eglMakeCurrent, because init links the program in the current
            // context, and that context is destroyed in finally.
            effect.init();
            effect.onOutputSizeChanged(width, height);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            effect.onDraw(textures[0], asBuffer(CUBE), asBuffer(TEXTURE));
            // Four bytes per RGBA pixel; for example, a 100x50 source needs 20,000 bytes.
            ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Rewound so copyPixelsFromBuffer starts at the first byte; GL's RGBA byte order
            // matches the in-memory layout of ARGB_8888.
            pixels.rewind();
            result.copyPixelsFromBuffer(pixels);
            effect.destroy();
            GLES20.glDeleteTextures(1, textures, 0);
            return result;
        } finally {
            // Runs on the normal return and on exceptions: the context is unbound before the
            // surface and context are destroyed, then the display is terminated.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, eglContext);
            EGL14.eglTerminate(display);
        }
    }

    /**
     * GL vertex pointers need direct buffers in native byte order, four bytes per float.
     */
    private static FloatBuffer asBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
