package com.norlavel.sign;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short toasts from any thread: calls off the main thread are posted to it as a
 * ContextTask. Only one toast is kept, so a new one replaces the one still on screen.
 */
public class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast current;

    public static void show(Context context, String text) {
        post(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId));
        }
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }

    public static void showTip(Context context, String text) {
        show(context, text);
    }

    /**
     * Warnings stay on screen longer than the other messages.
     */
    public static void showWarning(Context context, String text) {
        post(context, text, Toast.LENGTH_LONG);
    }

    private static void post(Context context, String text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(context, text, duration, true);
        } else {
            mainHandler.post(new ContextTask(context, text, duration, true));
        }
    }

    /**
     * Must run on the main thread. With replace set, the toast still showing is cancelled first.
     */
    public static void show(Context context, String text, int duration, boolean replace) {
        if (context == null || text == null) {
            return;
        }
        if (replace && current != null) {
            current.cancel();
        }
        current = Toast.makeText(context.getApplicationContext(), text, duration);
        current.show();
    }
}
