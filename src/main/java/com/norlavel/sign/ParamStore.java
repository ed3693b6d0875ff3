package com.norlavel.sign;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-over of values between screens, keyed by name; a value stays until replaced.
 */
public class ParamStore {
    private static final ParamStore INSTANCE = new ParamStore();
    private final Map<String, Object> values = new HashMap<>();

    public static ParamStore getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    /**
     * The caller's variable type picks the cast, so a value of another type throws.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        return (T) values.get(key);
    }
}
