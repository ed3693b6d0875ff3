package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The daily check-in reply: the updated user and the points rewarded.
 */
public class SignResult {
    @SerializedName("user")
    @Expose
    private UserInfo user;

    @SerializedName("reward")
    @Expose
    private int reward;

    public UserInfo getUser() {
        return user;
    }

    public int getReward() {
        return reward;
    }
}
