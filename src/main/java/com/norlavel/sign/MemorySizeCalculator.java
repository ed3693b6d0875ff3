/*
 * Collects the inputs for a MemoryBudget: the ActivityManager, the screen metrics, and
 * screen-count and fraction settings. build then passes this object to MemoryBudget's constructor.
 * Below API 26 the bitmap pool is sized for 4 screens, otherwise for 1, and a low-RAM device on
 * API 26 or above gets 0.
 */
package com.norlavel.sign;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeCalculator {
    final Context context;
    ActivityManager activityManager;
    ScreenSizeSource screenMetrics;

    static final int DEFAULT_SCREENS = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    float memoryCacheScreens = 2;
    float bitmapPoolScreens = DEFAULT_SCREENS;
    float memoryCacheFraction = 0.4f;
    float bitmapPoolFraction = 0.33f;
    /**
     * 4 * 1024 * 1024 = 4,194,304 bytes.
     */
    int arrayPoolBytes = 4 * 1024 * 1024;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        this.screenMetrics =
                new ScreenSizeProvider(context.getResources().getDisplayMetrics());

        if (Build.VERSION.SDK_INT >= 26 && MemoryBudget.isLowRam(activityManager)) {
            bitmapPoolScreens = 0;
        }
    }

    public MemoryBudget build() {
        return new MemoryBudget(this);
    }
}
