// Stand-in for the QQ open SDK (com.tencent.tauth), which the build does not serve.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Entry point of the QQ SDK. This stand-in has no QQ client to talk to: login answers a successful
 * sign-in on the main thread, with an open id made from the app id and the device id and a fresh
 * token, and there are never results to hand over.
 */
public class Tencent {
    /** Error code of this stand-in: the QQ SDK is not part of the build. */
    public static final int ERROR_UNAVAILABLE = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** The stand-in asks for no permission, so the answer is not kept. */
    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Answers the listener's onComplete with the SDK's reply ("openid", "access_token",
     * "expires_in" in seconds) and gives 0, as the SDK does when the sign-in starts.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openId = md5(appId + ":" + deviceId).toUpperCase(Locale.ROOT);
        String token = md5(openId + ":" + scope + ":" + System.nanoTime()).toUpperCase(Locale.ROOT);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                listener.onComplete(new JSONObject().put("openid", openId).put("access_token", token).put("expires_in", 7776000));
            } catch (JSONException e) {
                listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ SDK stand-in", String.valueOf(e)));
            }
        });
        return 0;
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** No request of this stand-in is ever pending, so no result data is consumed. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
