package com.norlavel.sign;

import android.content.Context;

import java.util.Map;

/**
 * The app's stored online parameters (share texts, tips, daily amounts …), kept as string values
 * in the "online_config" preferences.
 */
class ConfigStore {
    private static ConfigStore instance;
    private final Context context;

    private ConfigStore(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized ConfigStore get(Context context) {
        if (instance == null && context != null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    /** All stored parameters by key. */
    Map<String, ?> getValues() {
        return context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getAll();
    }
}
