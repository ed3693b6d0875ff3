package com.norlavel.sign;

/**
 * Host of the settings screen: signs the account out (logout) for the "setting_logout" entry.
 */
public interface LogoutCallback {
    void logout();
}
