// Stand-in for the share/sign-in helper library me.shaohui.shareutil, which the build does not serve.
package me.shaohui.shareutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.norlavel.sign.CallbackBase;

import java.io.File;

/**
 * Share helper. Platforms: 1 QQ, 2 QQ zone, 3 WeChat, 4 WeChat moments, 5 Weibo. This stand-in
 * shares through the platform app's plain ACTION_SEND intent instead of its SDK.
 */
public class d {
    private static String packageOf(int platform) {
        switch (platform) {
            case 1:
            case 2:
                return "com.tencent.mobileqq";
            case 3:
            case 4:
                return "com.tencent.mm";
            case 5:
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    /** Whether the platform's app is installed. */
    public static boolean e(int platform, Context context) {
        String pkg = packageOf(platform);
        if (pkg == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Shares an image file to the platform. */
    public static void i(Activity activity, int platform, String imagePath, CallbackBase callback) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        send(activity, platform, intent, callback);
    }

    /** Shares a text to the platform. */
    public static void j(Context context, int platform, String text, CallbackBase callback) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        send(context, platform, intent, callback);
    }

    private static void send(Context context, int platform, Intent intent, CallbackBase callback) {
        if (!e(platform, context)) {
            if (callback != null) {
                callback.onError(new Exception("platform app not installed: " + platform));
            }
            return;
        }
        if (callback != null) {
            callback.onStart();
        }
        intent.setPackage(packageOf(platform));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception ex) {
            if (callback != null) {
                callback.onError(ex);
            }
        }
    }
}
