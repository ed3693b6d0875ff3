package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token of a QQ sign-in.
 */
public class QqCredential extends LoginCredential {
    public QqCredential(String accessToken, String openId) {
        super(accessToken, openId);
    }

    /**
     * Reads the QQ SDK's reply ("access_token", "openid"); throws when the token or
     * open id is missing.
     */
    public static QqCredential fromJson(JSONObject json) throws JSONException {
        return new QqCredential(json.getString("access_token"), json.getString("openid"));
    }
}
