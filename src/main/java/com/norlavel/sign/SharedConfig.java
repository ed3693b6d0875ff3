package com.norlavel.sign;

public class SharedConfig {

    private static boolean initialized = false;
    public static AppConfig config;

    /**
     * Each call replaces the config that every reader of the static field sees.
     */
    public static void setConfig(AppConfig config) {
        initialized = true;
        SharedConfig.config = config;
    }

}
