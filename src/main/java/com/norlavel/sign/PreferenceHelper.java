/*
 * Stores one value under a key in the private SharedPreferences file named MAIN, choosing the
 * typed setter by the value's runtime class.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("MAIN", Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            editor.putString(key, (String)value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer)value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean)value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float)value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long)value);
        } else {
            editor.putString(key, value.toString());
        }

        // apply updates memory at once and writes to disk in the background, returning no result.
        editor.apply();
    }
}
