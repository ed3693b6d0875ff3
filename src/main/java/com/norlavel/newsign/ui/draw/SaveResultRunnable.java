/*
 * Posted only after the PNG is written: returns its absolute path under PARAM_PRACTICE_PATH with
 * result code 100, then closes the drawing screen.
 */
package com.norlavel.newsign.ui.draw;

import android.content.Intent;

import java.io.File;

class SaveResultRunnable implements Runnable {
    final DrawActivity activity;
    final File outputFile;

    SaveResultRunnable(DrawActivity a, File f) {
        activity = a;
        outputFile = f;
    }


    @Override
    public void run() {
        Intent data = new Intent();
        data.putExtra("PARAM_PRACTICE_PATH", outputFile.getAbsolutePath());
        activity.setResult(100, data);
        activity.finish();
    }
}
