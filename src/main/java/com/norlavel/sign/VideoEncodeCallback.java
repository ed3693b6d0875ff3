package com.norlavel.sign;

/**
 * Progress of encoding board frames into a video: started, then success or failure.
 */
public interface VideoEncodeCallback {
    void onStart();

    void onSuccess();

    void onFailure();
}
