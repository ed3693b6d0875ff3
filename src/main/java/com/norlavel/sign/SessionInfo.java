package com.norlavel.sign;

/**
 * Code and request are always set. Options stay null when the two-argument constructor is used.
 */
public class SessionInfo {
    private int code;
    private LoginCredential request;
    private RequestOptions options;

    public SessionInfo(int i, LoginCredential loginCredential) {
        this.code = i;
        this.request = loginCredential;
    }

    public LoginCredential getRequest() {
        return this.request;
    }

    /**
     * Returns null for instances built without options.
     */
    public RequestOptions getOptions() {
        return this.options;
    }

    public SessionInfo(int i, LoginCredential loginCredential, RequestOptions requestOptions) {
        this.code = i;
        this.request = loginCredential;
        this.options = requestOptions;
    }
}
