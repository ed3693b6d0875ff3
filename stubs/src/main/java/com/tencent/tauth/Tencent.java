// Stand-in for the QQ open SDK (com.tencent.tauth), which the build does not serve.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Entry point of the QQ SDK. This stand-in has no QQ client to talk to: login reports an error to
 * the listener at once, and there are never results to hand over.
 */
public class Tencent {
    /** Error code of this stand-in: the QQ SDK is not part of the build. */
    public static final int ERROR_UNAVAILABLE = -6;

    private static boolean permissionGranted;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Reports ERROR_UNAVAILABLE to the listener and gives -1, as the SDK does when it cannot
     * start the sign-in.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ SDK unavailable", "appId=" + appId + " scope=" + scope));
        }
        return -1;
    }

    /** No request of this stand-in is ever pending, so no result data is consumed. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
