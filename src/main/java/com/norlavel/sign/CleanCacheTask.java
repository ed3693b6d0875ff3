/*
 * Clears caches on a background thread. doInBackground empties Glide's disk cache and then deletes
 * everything under the cache directory. onPostExecute runs on the main thread and shows a success
 * or failure toast from the boolean that doInBackground returns.
 */
package com.norlavel.sign;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Empties the app's cache directory and Glide's disk cache off the main thread, then says so.
 */
class CleanCacheTask extends AsyncTask<Void, Void, Boolean> {
    private final Context context = com.norlavel.sign.ui.App.getContext();

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Glide's clearDiskCache must not run on the main thread, which is why it runs here.
            Glide.get(context).clearDiskCache();
            deleteContents(context.getCacheDir());
            return true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /**
     * Works depth-first, removing a directory's children before the directory itself, because a
     * non-empty directory cannot be deleted. The top cache directory stays, and failed deletes are
     * ignored.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    @Override
    protected void onPostExecute(Boolean cleaned) {
        Toast.makeText(context, cleaned ? "缓存已清理" : "清理失败", Toast.LENGTH_SHORT).show();
    }
}
