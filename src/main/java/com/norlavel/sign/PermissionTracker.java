/*
 * Writes a true flag under each given permission name into the private "permission_requests"
 * preferences.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.SharedPreferences;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

/**
 * Remembers which runtime permissions were asked for at least once.
 */
class PermissionTracker {
    private static final String PREFS = "permission_requests";

    static void onRequested(String[] permissions) {
        Context context = TedPermissionProvider.a;
        // Nothing is written when the provider's context is null or no array is given.
        if (context == null || permissions == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (String permission : permissions) {
            editor.putBoolean(permission, true);
        }
        // A name recorded before is just overwritten with true again; apply commits in the
        // background.
        editor.apply();
    }
}
