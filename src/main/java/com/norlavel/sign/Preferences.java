package com.norlavel.sign;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's private "MAIN" SharedPreferences; objects are stored as Gson JSON.
 */
public class Preferences {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("MAIN", Context.MODE_PRIVATE);
    }

    /**
     * Reads the value with the getter that matches the default's type; a null default reads a
     * String. A stored value of another type gives the default.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        try {
            if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            }
            return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Stores the value with the putter that matches its type; a null value removes the key.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return StringUtils.asString(get(context, key, defaultValue));
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void save(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        put(context, key, value);
    }

    public static void putObject(Context context, String key, Object value) {
        put(context, key, value == null ? null : GsonHolder.getGson().toJson(value));
    }

    /**
     * Gives null when nothing is stored or the stored JSON does not parse as the type.
     */
    public static <T> T getObject(Context context, String key, Class<T> type) {
        String json = getString(context, key, null);
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return GsonHolder.getGson().fromJson(json, type);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
