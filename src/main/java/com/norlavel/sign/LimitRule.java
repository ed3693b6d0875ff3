package com.norlavel.sign;

/**
 * Decides whether AppContextHolder.postEvent may post a given EventData.
 */
public interface LimitRule {
    boolean allows(EventData data);
}
