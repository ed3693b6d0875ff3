// Plain stand-in: the TedPermission library (and its resources) is not served to this build; its
// two button texts point at the platform's own "Cancel" and "OK" strings.
package com.gun0912.tedpermission;

/**
 * Resource ids the permission builder reads.
 */
public final class R {
    /** Button texts. */
    public static final class string {
        public static final int tedpermission_close = android.R.string.cancel;
        public static final int tedpermission_confirm = android.R.string.ok;
    }
}
