package com.norlavel.sign;

/**
 * Completion of an asynchronous ffmpeg run: its execution id and return code (0 is success).
 */
public interface FFmpegCallback {
    void onResult(long executionId, int returnCode);
}
