package com.norlavel.sign;

/**
 * Callback interface with a single method that receives an integer progress value.
 */
public interface ProgressListener2 {

    void onProgress(int progress);

}
