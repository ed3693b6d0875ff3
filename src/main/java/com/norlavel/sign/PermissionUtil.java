package com.norlavel.sign;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runtime permission checks, the signed-in user's identity (id, token, VIP state from
 * AccountManager) and device identifiers.
 */
public class PermissionUtil {
    private static final int REQUEST_CODE = 1001;
    private static long lastClickTime;

    /**
     * Whether the storage permission the app needs is granted (needed below Android 10 only). When
     * it is not, it is requested, and with showTip a toast says why; the caller should stop then.
     */
    public static boolean check(Activity activity, boolean showTip) {
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (showTip) {
            ToastUtil.show(activity, "请授予存储权限");
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    /**
     * Whether a user is signed in; features tied to the account need this.
     */
    public static boolean hasPermissions(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    /** The signed-in user's token, or null. */
    public static String getToken(Context context) {
        UserInfo user = AccountManager.getUser(context);
        return user == null ? null : user.getToken();
    }

    /** The signed-in user's id (text id, else number); the device id when nobody is signed in. */
    public static String getUserId(Context context) {
        UserInfo user = AccountManager.getUser(context);
        if (user == null) {
            return getDeviceId(context);
        }
        return !TextUtils.isEmpty(user.getUserId()) ? user.getUserId() : String.valueOf(user.getId());
    }

    /** True only for a signed-in user whose account is VIP. */
    public static boolean isVip(Context context) {
        UserInfo user = AccountManager.getUser(context);
        return user != null && user.isVip();
    }

    /** True when called again within 500 ms of the previous call. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** The Android id of this device and app signing key; "" when unavailable. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getSerialNumber(Context context) {
        return Build.UNKNOWN;
    }

    /** The first IPv4 address of an interface that is up and not loopback, or null. */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /** The wlan0 hardware address, or the fixed placeholder Android gives apps since 6.0. */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return "02:00:00:00:00:00";
    }
}
