package com.norlavel.sign;

import java.io.File;

/**
 * Progress of a sign board video export: started, frame progress, the finished file or an error.
 */
public interface ExportCallback {
    void onStart();

    void onProgress(int progress, String message);

    void onComplete(File file);

    void onError(String message);
}
