package com.norlavel.sign;

/**
 * Entry point of the permission request builder: each call starts a new request whose rationale
 * dialog, permissions and listener are set on the returned builder.
 */
public class DialogFactory {
    public static OptionsBuilder getInstance() {
        return new OptionsBuilder();
    }
}
