/*
 * Contract for one sharing channel: an int type picks the target, outcomes go to the given
 * callbacks, and handleResult receives the Intent returned to the activity.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ShareAgent {
    boolean isInstalled(Context context);

    void authorize(int type, AuthListener listener, Activity activity, CallbackBase callback);

    void shareText(int type, String text, Activity activity, CallbackBase callback);

    void shareImage(int type, String first, String second, String third, AuthListener listener, Activity activity, CallbackBase callback);

    void shareWebPage(int type, String first, String second, String third, String fourth, AuthListener listener, Activity activity, CallbackBase callback);

    void logout();

    void handleResult(Intent data);
}
