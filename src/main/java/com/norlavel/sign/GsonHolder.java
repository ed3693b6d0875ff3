package com.norlavel.sign;

import com.google.gson.Gson;

/**
 * One shared Gson instance for the whole app.
 */
public class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson get() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }
}
