/*
 * Static helpers that post file and data events to the shared EventDispatcher, and that cache the
 * application Context taken from App on first use.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;
import android.content.Context;

import com.norlavel.sign.ui.App;

import java.io.File;

public class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Returns false without posting when removeOnly is true, when path is null, or when no file
     * exists at path. It returns true only after posting a file event.
     */
    public static boolean postFileEvent(int eventType, String path, boolean removeOnly) {
        if (removeOnly) {
            return false;
        }
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                EventDispatcher.getInstance().post(AppEvent.fileEvent(eventType, file));
                return true;
            }
        }
        return false;
    }

    /**
     * limitType decides from data whether the event is posted. Both are dereferenced, so neither
     * may be null.
     */
    public static boolean postEvent(int eventType, EventData data, LimitRule limitType) {
        if (limitType.allows(data)) {
            EventDispatcher.getInstance().post(AppEvent.dataEvent(eventType, data.getKey(), data.getValue()));
            return true;
        }
        return false;
    }

    public static Context getContext() {
        // Caches App.getContext() on the first call. If that returns null, the next call tries
        // again.
        if (appContext == null) {
            appContext = App.getContext();
        }
        return appContext;
    }

    public static AppConfig getConfig() {
        return null;
    }
}
