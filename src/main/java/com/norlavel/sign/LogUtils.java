/*
 * Logging helpers gated by AppFlags.enabled. logException prints the stack trace only while that
 * flag is on, and it sends a one-line summary through LogUtil.logError for every non-null
 * throwable.
 */
package com.norlavel.sign;

import android.text.TextUtils;

public class LogUtils {
    public static void logDebug(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        boolean enabled = AppFlags.enabled;
    }

    public static void logVerbose(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        boolean enabled = AppFlags.enabled;
    }

    /**
     * A null throwable produces no output at all.
     */
    public static void logException(Throwable throwable) {
        if (AppFlags.enabled) {
            if (null != throwable) {
                throwable.printStackTrace();
            }
        }
        if (throwable != null) {
            // One summary line under the app's log tag (calling logException here recursed forever).
            LogUtil.logError(String.valueOf(throwable));
        }
    }
}
