package com.norlavel.sign;

/**
 * Reports an export's start, per-point progress and completion or failure.
 */
public interface ArtworkCallback {
    public void onStart();
    public void onProgress(int count, int total, EventPoint point);
    public void onFinish();

    /** Ends an export that failed, in place of onFinish. */
    public default void onFailure() {
    }
}
