package com.norlavel.sign;

import android.app.ActivityManager;

/**
 * Cache sizes worked out by {@link MemorySizeCalculator#build()}: the array pool gets its fixed
 * share (halved on low-RAM devices), and the memory cache and bitmap pool get their wanted number
 * of screens, scaled down together when the app's memory class leaves too little room.
 */
final class MemoryBudget {
    final int arrayPoolSize;
    final int memoryCacheSize;
    final int bitmapPoolSize;

    MemoryBudget(MemorySizeCalculator builder) {
        boolean lowRam = isLowRam(builder.activityManager);
        arrayPoolSize = lowRam ? builder.arrayPoolBytes / 2 : builder.arrayPoolBytes;
        int memoryClassBytes = builder.activityManager.getMemoryClass() * 1024 * 1024;
        int maxSize = Math.round(memoryClassBytes
                * (lowRam ? builder.bitmapPoolFraction : builder.memoryCacheFraction));
        // One screen is a full-screen ARGB_8888 bitmap, 4 bytes per pixel.
        int screenSize = builder.screenMetrics.getWidth() * builder.screenMetrics.getHeight() * 4;
        int targetBitmapPoolSize = Math.round(screenSize * builder.bitmapPoolScreens);
        int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheScreens);
        int availableSize = maxSize - arrayPoolSize;
        if (targetMemoryCacheSize + targetBitmapPoolSize <= availableSize) {
            memoryCacheSize = targetMemoryCacheSize;
            bitmapPoolSize = targetBitmapPoolSize;
        } else {
            float part = availableSize / (builder.bitmapPoolScreens + builder.memoryCacheScreens);
            memoryCacheSize = Math.round(part * builder.memoryCacheScreens);
            bitmapPoolSize = Math.round(part * builder.bitmapPoolScreens);
        }
    }

    /** True on devices the system marks as low-RAM. */
    static boolean isLowRam(ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
