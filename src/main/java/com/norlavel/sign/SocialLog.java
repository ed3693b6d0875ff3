package com.norlavel.sign;

/**
 * Debug log of the third-party sign-in and share steps.
 */
public class SocialLog {
    public static void log(String message) {
        LogUtil.logDebugTagged("social", message);
    }
}
