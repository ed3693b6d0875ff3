// Plain stand-in: the TedPermission library is not served to this build. No rationale or
// settings dialog is shown and nothing is requested from the user: the permissions named in the
// request are checked as they stand and the listener hears the result at once.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.norlavel.sign.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the permission request screen.
 */
public class TedPermissionActivity {
    /**
     * Answers the request in intent ("permissions" extra): granted when every permission is
     * already held, otherwise denied with the ones missing.
     */
    public static void W0(Context context, Intent intent, PermissionListener listener) {
        String[] permissions = intent.getStringArrayExtra("permissions");
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied);
        }
    }
}
