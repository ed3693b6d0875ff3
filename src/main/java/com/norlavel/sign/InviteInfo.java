/*
 * Gson model whose five fields are filled from the JSON keys named in @SerializedName. @Expose
 * marks them for a Gson configured to honour exposure, and the class has no setters, so values
 * arrive through deserialization.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The invitation console's figures, invite code and share texts; the reward amounts come from
 * WithdrawResult.
 */
public class InviteInfo extends WithdrawResult {
    /**
     * Stays 0 when the key is missing from the reply, since Gson leaves primitive defaults.
     */
    @SerializedName("minWithdrawAmount")
    @Expose
    private int minWithdrawAmount;

    /**
     * Null when the key is missing, like the other strings.
     */
    @SerializedName("inviteCode")
    @Expose
    private String inviteCode;

    @SerializedName("ruleDescription")
    @Expose
    private String ruleDescription;

    @SerializedName("inviteTitle")
    @Expose
    private String inviteTitle;

    @SerializedName("inviteContent")
    @Expose
    private String inviteContent;

    public int getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public String getInviteContent() {
        return inviteContent;
    }
}
