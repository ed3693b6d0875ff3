package com.norlavel.sign;

import java.io.File;

/**
 * A TaskMessage posted by AppContextHolder: its message id is the event type and it carries
 * either a file or a key/value pair.
 */
public class AppEvent extends TaskMessage {
    private final File file;
    private final String key;
    private final Object value;

    private AppEvent(int eventType, File file, String key, Object value) {
        super(eventType, (byte) 0);
        this.file = file;
        this.key = key;
        this.value = value;
    }

    public static AppEvent fileEvent(int eventType, File file) {
        return new AppEvent(eventType, file, null, null);
    }

    public static AppEvent dataEvent(int eventType, String key, Object value) {
        return new AppEvent(eventType, null, key, value);
    }
}
