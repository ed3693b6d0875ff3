/*
 * Static logging helpers that do nothing unless AppFlags.enabled is set; logError then writes an
 * error-level entry through android.util.Log.
 */
package com.norlavel.sign;

import android.util.Log;

public class DebugLog {

    public static void logError(String tag, String message) {
        if (!AppFlags.enabled) {
            return;
        }
        Log.e(tag, message);
    }

    public static void logDebug(String tag, String message) {
        if (!AppFlags.enabled) {
            return;
        }
    }

}
