package com.norlavel.sign;

import org.json.JSONObject;

/**
 * The user's profile at the sign-in platform: open id, nickname and avatar.
 */
public class UserProfile {
    private final String openId;
    private final String nickname;
    private final String headerImageUrl;
    private final String extraInfo;

    public UserProfile(String openId, String nickname, String headerImageUrl, String extraInfo) {
        this.openId = openId;
        this.nickname = nickname;
        this.headerImageUrl = headerImageUrl;
        this.extraInfo = extraInfo;
    }

    /**
     * Reads QQ's get_user_info reply; the 100px avatar is preferred, and the raw reply is kept as
     * the extra info.
     */
    public static UserProfile fromQqJson(String openId, JSONObject json) {
        String avatar = json.optString("figureurl_qq_2", json.optString("figureurl_qq_1", ""));
        return new UserProfile(openId, json.optString("nickname", ""), avatar, json.toString());
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
