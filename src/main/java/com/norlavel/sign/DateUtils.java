package com.norlavel.sign;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the UI: today's day stamp and remaining-time labels.
 */
public class DateUtils {
    /** Today's date in local time, such as "20240131". */
    public static String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * A duration in milliseconds as whole days, or hours, or minutes when shorter, such as
     * "3天", "5小时" or "12分钟". Negative durations count as zero.
     */
    public static String formatDuration(long millis) {
        long minutes = Math.max(0, millis) / 60000L;
        if (minutes >= 24 * 60) {
            return (minutes / (24 * 60)) + "天";
        }
        if (minutes >= 60) {
            return (minutes / 60) + "小时";
        }
        return minutes + "分钟";
    }

    /** The time left until an expiry given in epoch milliseconds. */
    public static String formatRemaining(long expireTime) {
        return formatDuration(expireTime - System.currentTimeMillis());
    }
}
