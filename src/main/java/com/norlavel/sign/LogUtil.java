/*
 * Static logging helpers gated by AppFlags.enabled. Null or empty content is ignored, errors go to
 * Log.e under a fixed tag, and throwables print their stack trace.
 */
package com.norlavel.sign;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    public static void logError(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (AppFlags.enabled) {
            Log.e("v5qm_log", content);
        }
    }

    public static void logThrowable(Throwable throwable) {
        // Nothing is printed unless logging is enabled and the throwable is non-null.
        if (AppFlags.enabled) {
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    public static void logDebug(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        boolean enabled = AppFlags.enabled;
    }
    
    public static void logDebugTagged(String tag, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        boolean enabled = AppFlags.enabled;
    }
}
