package com.norlavel.sign;

/**
 * A key/value pair that AppContextHolder.postEvent posts when its LimitRule allows it.
 */
public interface EventData {
    String getKey();

    Object getValue();
}
