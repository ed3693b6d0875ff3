package com.norlavel.sign;

import java.io.File;

/**
 * Progress of a multi-sign board video export: started, frame progress, the saved file or an error.
 */
public interface ExportListener {
    void onStart();

    void onProgress(int progress, String message);

    void onSaved(File file);

    void onError(String message);
}
