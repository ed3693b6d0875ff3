/*
 * Keeps sign settings in a private SharedPreferences file behind one lazily created instance.
 * getInstance is synchronized, so concurrent first calls build only one object. getSignType
 * returns 0 when nothing is stored.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored sign settings; for now the type of the last created sign (1 is an animated sign).
 */
public class SignPreferences {
    private static final String FILE = "sign_preferences";
    private static final String KEY_SIGN_TYPE = "SIGN_TYPE";
    private static SignPreferences instance;
    private final SharedPreferences preferences;

    private SignPreferences(Context context) {
        // The application context is held, so the static instance does not keep the caller's
        // activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SignPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SignPreferences(context);
        }
        return instance;
    }

    public void setSignType(int type) {
        // apply writes to disk asynchronously.
        preferences.edit().putInt(KEY_SIGN_TYPE, type).apply();
    }

    public int getSignType() {
        return preferences.getInt(KEY_SIGN_TYPE, 0);
    }
}
