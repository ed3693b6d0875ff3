/*
 * Static helpers over an Android Context: package version and channel lookups, a connectivity
 * check, opening the store page, and drawing a cover and logo onto a bitmap copy. Lookup failures
 * go to ErrorLogger and yield a fallback value.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class AppUtils {

    /**
     * Returns an empty string if the package lookup fails.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        return versionName;
    }

    /**
     * Reads UMENG_CHANNEL from the manifest meta-data; only a NameNotFoundException falls back to
     * "default".
     */
    public static String getChannel(Context context) {
        String channel;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
            channel = "default";
        }

        return channel;
    }

    /**
     * True only for an active, connected network; a false result also shows a toast when
     * shouldWarning is set, and any exception is logged with the result left as computed so far.
     */
    public static boolean isNetworkAvailable(Context context, boolean shouldWarning) {
        boolean result = false;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    result = true;
                }
            }
            if (shouldWarning && !result) {
                ErrorLogger.toast(context, "网络连接异常:(");
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return result;
    }

    public static void openMarket(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(context, "未安装应用市场，请安装后操作");
        }
    }


    /**
     * Null for a missing or recycled source, the source itself when there is nothing to draw,
     * otherwise a new mutable ARGB_8888 copy with the overlays drawn on it.
     */
    public static Bitmap drawWatermark(Bitmap xSourceBitmap, Bitmap coverBitmap, Context context, boolean drawLogo, boolean recycle) {
        if (xSourceBitmap == null || xSourceBitmap.isRecycled()) {
            return null;
        }

        if (!drawLogo && coverBitmap == null) {
            return xSourceBitmap;
        }

        Bitmap b = xSourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(b);
        // The copy already exists, so recycling the source here does not affect the drawing below.
        if (recycle) {
            ImageUtils.recycleBitmap(xSourceBitmap);
        }

        Paint paint = new Paint();
        if (coverBitmap != null) {
            canvas.drawBitmap(coverBitmap, new Rect(0, 0, coverBitmap.getWidth(), coverBitmap.getHeight()), new Rect(0, 0, coverBitmap.getWidth(), coverBitmap.getHeight()), paint);
        }
        // Set after the cover is drawn, so only the logo is half transparent.
        paint.setAlpha(128);

        if (drawLogo) {
            int logoGap = ScreenUtils.dp2px(context, 24f);
            int topDistance = ScreenUtils.dp2px(context, 16f);
            int baseLine = ScreenUtils.dp2px(context, 40f);
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_r_logo);
            // The logo is baseLine wide with its aspect ratio kept; if 24, 16 and 40 dp are 72, 48
            // and 120 px, a 200x100 logo fills (72, 48) to (192, 108).
            canvas.drawBitmap(logo,
                    new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                    new Rect(logoGap, topDistance, logoGap + baseLine, topDistance + baseLine * logo.getHeight() / logo.getWidth()), paint);
        }
        canvas.save();
        canvas.restore();
        return b;
    }
}
