package com.norlavel.sign;

import android.content.Context;

/**
 * Reports problems: log(...) writes to the debug log, the show/toast family tells the user
 * through ToastUtil.
 */
public class ErrorLogger {
    public static void log(Throwable throwable) {
        LogUtil.logThrowable(throwable);
    }

    public static void log(String message) {
        LogUtil.logError(message);
    }

    /**
     * Shows the message to the user as well as logging it.
     */
    public static void log(Context context, String message) {
        LogUtil.logError(message);
        ToastUtil.show(context, message);
    }

    public static void logThrowable(Throwable throwable) {
        LogUtil.logThrowable(throwable);
    }

    public static void logError(Throwable throwable) {
        LogUtil.logThrowable(throwable);
    }

    public static void show(Context context, String message) {
        ToastUtil.show(context, message);
    }

    public static void showMessage(Context context, String message) {
        ToastUtil.show(context, message);
    }

    public static void showToast(Context context, String message) {
        ToastUtil.show(context, message);
    }

    public static void toast(Context context, String message) {
        ToastUtil.show(context, message);
    }

    public static void showError(Context context, String message) {
        ToastUtil.show(context, message);
    }
}
