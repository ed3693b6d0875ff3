package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token of a QQ sign-in, with its lifetime in seconds.
 */
public class QqCredential extends LoginCredential {
    private final long expiresIn;

    public QqCredential(String accessToken, String openId, long expiresIn) {
        super(accessToken, openId);
        this.expiresIn = expiresIn;
    }

    /**
     * Reads the QQ SDK's reply ("access_token", "openid", "expires_in"); throws when the token or
     * open id is missing.
     */
    public static QqCredential fromJson(JSONObject json) throws JSONException {
        return new QqCredential(json.getString("access_token"), json.getString("openid"), json.optLong("expires_in"));
    }
}
