package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to redeeming a gift code: the coins it gave.
 */
public class RedeemData {
    @SerializedName("coins")
    @Expose
    private int coins;

    public int getCoins() {
        return coins;
    }
}
