/*
 * Bundles an int code, a LoginCredential and an optional UserProfile. options stays null with the
 * two-argument constructor, and code has no getter.
 */
package com.norlavel.sign;

public class SessionInfo {
    private int code;
    private LoginCredential request;
    private UserProfile options;

    public SessionInfo(int i, LoginCredential loginCredential) {
        this.code = i;
        this.request = loginCredential;
    }

    public LoginCredential getRequest() {
        return this.request;
    }

    public UserProfile getOptions() {
        return this.options;
    }

    public SessionInfo(int i, LoginCredential loginCredential, UserProfile requestOptions) {
        this.code = i;
        this.request = loginCredential;
        this.options = requestOptions;
    }
}
