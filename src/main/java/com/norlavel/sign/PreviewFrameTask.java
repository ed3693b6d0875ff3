/*
 * Decodes an NV21 frame into the owner's int buffer. That format is a full Y plane followed by
 * interleaved V/U bytes at half resolution both ways. The buffer is wrapped in a bitmap, uploaded
 * to the owner's texture, and the bitmap is recycled. A new frame width updates the owner's frame
 * size and rescales.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

/**
 * Runs on the GL thread: converts one NV21 camera preview frame to RGBA and uploads it as the
 * renderer's image texture.
 */
class PreviewFrameTask implements Runnable {
    final CameraRenderer owner;
    final byte[] data;
    final int width;
    final int height;

    PreviewFrameTask(CameraRenderer owner, byte[] data, int width, int height) {
        this.owner = owner;
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        int[] argb = owner.pixelBuffer.array();
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            // Each chroma row serves two luma rows, hence y >> 1. A chroma row is width bytes
            // because each V/U pair covers two pixels.
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = Math.max(0, (data[y * width + x] & 0xFF) - 16);
                // x & ~1 makes each pixel pair share one V/U pair; NV21 stores V before U.
                int uv = uvRow + (x & ~1);
                int v = (data[uv] & 0xFF) - 128;
                int u = (data[uv + 1] & 0xFF) - 128;
                // This is fixed-point BT.601 scaled by 1024 (1192 ≈ 1.164 × 1024). Example: Y 235
                // with U and V at 128 gives luma 219, every channel 261048, and 254 after >> 10.
                int y1192 = 1192 * luma;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                // The clamp keeps each channel within 18 bits; the shifts move bits 10 to 17 of r,
                // g and b into the red, green and blue bytes.
                argb[y * width + x] = 0xFF000000 | ((r << 6) & 0xFF0000) | ((g >> 2) & 0xFF00) | ((b >> 10) & 0xFF);
            }
        }
        Bitmap frame = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        // The returned id is kept so that the next frame passes it back.
        owner.textureId = TextureUtils.loadTexture(frame, owner.textureId, false);
        frame.recycle();
        // Only a change of width triggers rescaling; the height is updated along with it.
        if (owner.frameWidth != width) {
            owner.frameWidth = width;
            owner.frameHeight = height;
            owner.adjustImageScaling();
        }
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(262143, value));
    }
}
