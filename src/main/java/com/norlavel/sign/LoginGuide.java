package com.norlavel.sign;

import android.app.Activity;
import android.content.Context;

import com.norlavel.sign.ui.FirstActivity;

/**
 * Sends signed-out users to sign in.
 */
public class LoginGuide {
    /** Asks the user to sign in; confirming opens the sign-in screen. */
    public static void show(Context context) {
        DialogUtils.showLoginDialog(context, false);
    }

    /**
     * True when a user is signed in; otherwise false, and with showGuide the sign-in prompt
     * appears.
     */
    public static boolean checkLogin(Context context, boolean showGuide) {
        if (AccountManager.getUser(context) != null) {
            return true;
        }
        if (showGuide) {
            show(context);
        }
        return false;
    }

    /** Drops the stored user and makes the sign-in screen the only one open. */
    public static void redirectToLogin(Activity activity) {
        FirstActivity.startClearTask(activity);
        activity.finish();
    }
}
