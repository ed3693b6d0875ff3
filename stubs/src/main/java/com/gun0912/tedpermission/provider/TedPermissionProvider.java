// Plain stand-in: the TedPermission library is not served to this build. The real library
// captures the application context through a ContentProvider; this stand-in takes the current
// application directly.
package com.gun0912.tedpermission.provider;

import android.content.Context;

/**
 * Holds the application context the permission builder works with.
 */
public class TedPermissionProvider {
    public static Context a = currentApplication();

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
