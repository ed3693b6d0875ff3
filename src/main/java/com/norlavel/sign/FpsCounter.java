package com.norlavel.sign;

/**
 * Counts frames: getFps ticks one frame and gives the rate over the last second; getCount is the
 * number of frames so far.
 */
public final class FpsCounter {
    private static final FpsCounter INSTANCE = new FpsCounter();
    private long windowStart = System.nanoTime();
    private int windowFrames;
    private int count;
    private float fps;

    public static FpsCounter getInstance() {
        return INSTANCE;
    }

    public synchronized float getFps() {
        count++;
        windowFrames++;
        long now = System.nanoTime();
        long elapsed = now - windowStart;
        if (elapsed >= 1_000_000_000L) {
            fps = windowFrames * 1_000_000_000f / elapsed;
            windowFrames = 0;
            windowStart = now;
        }
        return fps;
    }

    public synchronized int getCount() {
        return count;
    }
}
