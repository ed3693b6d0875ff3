package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reward amounts, credited and pending: a withdrawal request's reply, and part of InviteInfo.
 */
public class WithdrawResult {
    @SerializedName("rewardAmount")
    @Expose
    private int rewardAmount;

    @SerializedName("pendingAmount")
    @Expose
    private int pendingAmount;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getPendingAmount() {
        return pendingAmount;
    }
}
