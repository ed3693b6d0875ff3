package com.norlavel.sign;

/**
 * The token a third-party sign-in hands back: access token and the user's open id there.
 */
public class LoginCredential {
    private final String accessToken;
    private final String openId;

    public LoginCredential(String accessToken, String openId) {
        this.accessToken = accessToken;
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}
