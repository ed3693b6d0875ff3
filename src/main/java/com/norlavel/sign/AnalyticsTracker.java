/*
 * Lazily creates one shared tracker on the first getInstance call and returns that same object on
 * every later call.
 */
package com.norlavel.sign;

public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    private AnalyticsTracker() {

    }

    /**
     * The body is empty, so calling this currently records nothing.
     */
    public void recordEvent(boolean record, long event) {

    }
}
