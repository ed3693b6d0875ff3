package com.norlavel.sign;

public class SharedConfig {

    private static boolean initialized = false;
    public static AppConfig config;
    /** The app's QQ open platform id, used by the QQ sign-in. */
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public String getQqAppId() {
        return QQ_APP_ID;
    }

    /**
     * Each call replaces the config that every reader of the static field sees.
     */
    public static void setConfig(AppConfig config) {
        initialized = true;
        SharedConfig.config = config;
    }

}
