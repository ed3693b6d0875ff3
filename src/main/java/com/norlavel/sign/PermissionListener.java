package com.norlavel.sign;

import java.util.List;

/**
 * Result of a runtime permission request made through PermissionBuilder.
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
