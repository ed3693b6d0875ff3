package com.norlavel.sign;

/**
 * Told when a progress ring reaches its maximum.
 */
public interface ProgressListener3 {
    void onComplete();
}
