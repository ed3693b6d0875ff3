package com.norlavel.sign;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds relief images from read-back ink pixels on a worker thread: slot 1 holds RGB normals
 * (from the alpha channel's slope), slot 2 a one-channel height map and slot 4 a one-channel mask.
 * The listener hears when a new set is ready; "normal_strength" (0-100) scales the slopes.
 */
public class NormalMapGenerator {
    private final ByteBuffer[] images = new ByteBuffer[5];
    private ExecutorService worker;
    private ReadyListener listener;
    private volatile float strength = 2f;

    public void init() {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor();
        }
    }

    public void release() {
        if (worker != null) {
            worker.shutdownNow();
            worker = null;
        }
    }

    public void setListener(ReadyListener listener) {
        this.listener = listener;
    }

    public ByteBuffer[] getImages() {
        return images;
    }

    public void updateValue(String key, int value) {
        if ("normal_strength".equals(key)) {
            strength = Math.max(0, value) / 25f;
        }
    }

    /** Copies the RGBA pixels and computes the images in the background. */
    public void submitNormalBuffer(ByteBuffer rgba, final int width, final int height) {
        if (rgba == null || width <= 0 || height <= 0) {
            return;
        }
        init();
        final byte[] pixels = new byte[width * height * 4];
        rgba.position(0);
        rgba.get(pixels, 0, Math.min(pixels.length, rgba.remaining()));
        worker.submit(new Runnable() {
            @Override
            public void run() {
                compute(pixels, width, height);
            }
        });
    }

    private void compute(byte[] pixels, int width, int height) {
        int count = width * height;
        float[] heightMap = new float[count];
        for (int i = 0; i < count; i++) {
            heightMap[i] = (pixels[i * 4 + 3] & 0xff) / 255f;
        }
        ByteBuffer normals = ByteBuffer.allocateDirect(count * 3);
        ByteBuffer heights = ByteBuffer.allocateDirect(count);
        ByteBuffer mask = ByteBuffer.allocateDirect(count);
        float s = strength;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                float dx = heightMap[y * width + Math.min(x + 1, width - 1)] - heightMap[y * width + Math.max(x - 1, 0)];
                float dy = heightMap[Math.min(y + 1, height - 1) * width + x] - heightMap[Math.max(y - 1, 0) * width + x];
                float nx = -dx * s, ny = -dy * s, nz = 1f;
                float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
                normals.put((byte) ((nx / len * 0.5f + 0.5f) * 255));
                normals.put((byte) ((ny / len * 0.5f + 0.5f) * 255));
                normals.put((byte) ((nz / len * 0.5f + 0.5f) * 255));
                heights.put((byte) (heightMap[i] * 255));
                mask.put((byte) (heightMap[i] > 0f ? 255 : 0));
            }
        }
        normals.position(0);
        heights.position(0);
        mask.position(0);
        synchronized (images) {
            images[1] = normals;
            images[2] = heights;
            images[4] = mask;
        }
        ReadyListener l = listener;
        if (l != null) {
            l.onReady();
        }
    }
}
