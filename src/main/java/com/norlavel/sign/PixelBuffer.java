package com.norlavel.sign;

import java.nio.ByteBuffer;

/**
 * Helpers for RGBA pixel buffers read back from GL.
 */
public final class PixelBuffer {
    private PixelBuffer() {
    }

    /** Swaps rows top to bottom in place (GL rows run bottom-up, bitmaps top-down). */
    public static void flipVertical(ByteBuffer pixels, int width, int height) {
        int stride = width * 4;
        byte[] top = new byte[stride];
        byte[] bottom = new byte[stride];
        for (int y = 0; y < height / 2; y++) {
            int a = y * stride;
            int b = (height - 1 - y) * stride;
            pixels.position(a);
            pixels.get(top);
            pixels.position(b);
            pixels.get(bottom);
            pixels.position(a);
            pixels.put(bottom);
            pixels.position(b);
            pixels.put(top);
        }
        pixels.rewind();
    }
}
