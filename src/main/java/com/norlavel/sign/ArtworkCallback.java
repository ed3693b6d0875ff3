package com.norlavel.sign;

/**
 * Reports an export's start, per-point progress and completion.
 */
public interface ArtworkCallback {
    public void onStart();
    public void onProgress(int count, int total, EventPoint point);
    public void onFinish();
}
