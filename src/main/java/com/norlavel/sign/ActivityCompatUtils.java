/*
 * Static helpers that recreate an Activity, request runtime permissions and forward start and
 * finish calls, choosing a path by Build.VERSION.SDK_INT. A permission request goes first to the
 * static permissionDelegate when one is set. Only when it is null or returns false does this class
 * check the names and issue the request itself.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;

public class ActivityCompatUtils extends ColorUtil {
    /**
     * Shared by all callers; a true result from onPermissionRequest means the request was handled
     * and nothing else runs.
     */
    private static PermissionDelegate permissionDelegate;

    /**
     * API 28 and up recreate directly. API 23 and below post a RecreateActivityRunnable to the
     * activity's main looper, so recreation runs after the current message. API 24 to 27 recreate
     * only when ActivityUtils.hasRecreateFlag is false.
     */
    public static void recreateActivityCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate();
        } else if (Build.VERSION.SDK_INT <= 23) {
            new Handler(activity.getMainLooper()).post(new RecreateActivityRunnable(activity));
        } else if (!ActivityUtils.hasRecreateFlag(activity)) {
            activity.recreate();
        }
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions, int i) {
        if (permissionDelegate == null || !permissionDelegate.onPermissionRequest(activity, permissions, i)) {
            for (String str : permissions) {
                // TextUtils.isEmpty is true for both null and "", so {"a", ""} throws before any
                // request is made.
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
                }
            }
            // Before API 23 the system is not asked. Only activities that implement
            // PermissionResultCallback get a PermissionRequestRunnable posted to the main looper;
            // others get no callback.
            if (Build.VERSION.SDK_INT >= 23) {
                if (activity instanceof PermissionRequestingActivity) {
                    ((PermissionRequestingActivity) activity).onRequestPermissionsStart(i);
                }
                activity.requestPermissions(permissions, i);
            } else if (activity instanceof PermissionResultCallback) {
                new Handler(Looper.getMainLooper()).post(new PermissionRequestRunnable(permissions, activity, i));
            }
        }
    }

    public static void finishAffinityCompat(Activity activity) {
        activity.finishAffinity();
    }

    public static void startActivityForResultCompat(Activity activity, Intent intent, int i, Bundle bundle) {
        activity.startActivityForResult(intent, i, bundle);
    }

    public static void startIntentSenderCompat(Activity activity, IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle bundle) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, bundle);
    }
}
