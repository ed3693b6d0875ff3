/*
 * Gson model of a response with two integer commission amounts and a list of CoinRecord entries,
 * each read through its getter.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommissionResponse {

    @SerializedName("commission")
    @Expose
    private int commission;

    @SerializedName("withdrawCommission")
    @Expose
    private int withdrawCommission;

    /**
     * Gson leaves this null when the key is absent, so getData can return null.
     */
    @SerializedName("data")
    @Expose
    private List<CoinRecord> data;

    public int getCommission() {
        return commission;
    }

    public List<CoinRecord> getData() {
        return data;
    }

    public int getWithdrawCommission() {
        return withdrawCommission;
    }
}
