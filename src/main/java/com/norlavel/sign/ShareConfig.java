/*
 * Reads settings from ConfigStore through a lazily created singleton and converts their text to
 * ints, booleans or a per-day value; every getter goes through getString, which logs each key and
 * the value read.
 */
package com.norlavel.sign;

import android.content.Context;
import android.text.TextUtils;

public class ShareConfig {
    private static ShareConfig instance;

    public static ShareConfig getInstance() {
        if (instance == null) {
            instance = new ShareConfig();
        }
        return instance;
    }

    public void init(Context context) {
    }


    /**
     * Returns the entry for a 1-based day from a colon-separated list, with days of zero or below
     * read as day 1 and days past the end using the last entry; for example, stored "5:8" and day
     * 3 give 8.
     */
    public int getEverydayMeetTime(Context context, int day) {
        if (day <= 0) {
            day = 1;
        }
        String string = getInstance().getString(context, "everyday_meet_array");
        if (string == null || string.length() == 0) {
            string = "10:20:30:40";
        }
        String[] split = string.split(":");
        if (split == null || split.length == 0) {
            split = "10:20:30:40".split(":");
        }
        if (day <= split.length) {
            // Entries are parsed with no catch here, so a non-numeric entry throws
            // NumberFormatException to the caller.
            return Integer.parseInt(split[day - 1]);
        }
        return Integer.parseInt(split[split.length - 1]);
    }

    public String getString(Context context, String key) {
        String SharedEssenceValue = "";
        if (ConfigStore.get(context) != null && ConfigStore.get(context).getValues() != null) {
            // The stored value is cast to String; if the store or its value map is null, the empty
            // default is returned.
            SharedEssenceValue = (String) ConfigStore.get(context).getValues().get(key);
        }
        ErrorLogger.log(key + " == " + SharedEssenceValue);

        return SharedEssenceValue;
    }

    public String getStringOrDefault(Context context, String key, String defaultValue) {
        String result = getString(context, key);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        return defaultValue;
    }

    public boolean getBoolean(Context context, String key) {
        String to = getString(context, key);
        if (TextUtils.isEmpty(to)) {
            return false;
        }
        // Only the exact text "yes" counts as true.
        return to.equals("yes");
    }

    public int getInt(Context context, String key) {
        String to = getString(context, key);
        if (!TextUtils.isEmpty(to)) {
            try {
                return Integer.parseInt(to);
            } catch (Exception e) {
                // Unparsable text is logged and falls through to 0, as empty text does.
                ErrorLogger.log(e);
            }
        }
        return 0;
    }
}
