package com.norlavel.sign;

/**
 * Receives a line of frame statistics (fps, draw cost) after each GL frame.
 */
public interface FrameInfoListener {
    void onFrameInfo(String info);
}
