package com.norlavel.sign;

/**
 * Host of the settings screen: runs the account sign-out request (clearCache) for the
 * "setting_logout" entry.
 */
public interface ClearCacheCallback {
    void clearCache();
}
