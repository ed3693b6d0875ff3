package com.norlavel.sign;

/**
 * Playback progress of a signature, in percent.
 */
public interface ProgressListener {
    void onProgress(int percent);
}
