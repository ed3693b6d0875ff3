package com.norlavel.sign;

/** TODO */
public interface FrameInfoListener {
}
