/*
 * Holds one coin record parsed by Gson. Each private field is filled from the JSON key named in
 * its SerializedName, and Expose marks it for Gson setups that include only exposed fields.
 * Getters turn values into display or safe forms: getType reads null as 0, the two text getters
 * format through MoneyFormat or fall back to "0", and the rest route through ValueUtils or return
 * the raw boxed value.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinRecord {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("userId")
    @Expose
    private Integer userId;

    @SerializedName("type")
    @Expose
    private Short type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("coinNum")
    @Expose
    private Integer coinNum;

    @SerializedName("typeForeignId")
    @Expose
    private Integer typeForeignId;

    @SerializedName("historyValue")
    @Expose
    private Integer historyValue;

    @SerializedName("createAt")
    @Expose
    private Long createAt;

    @SerializedName("shopVersion")
    @Expose
    private Short shopVersion;

    @SerializedName("status")
    @Expose
    private Short status;

    /**
     * Returns the type, reading null as 0.
     */
    public short getType() {
        return type == null ? 0 : type;
    }

    public String getCoinNumText() {
        // A null coinNum yields the literal "0" without calling MoneyFormat; only a present value
        // is formatted.
        return coinNum != null ? MoneyFormat.format(coinNum) : "0";
    }

    public String getHistoryValueText() {
        return historyValue != null ? MoneyFormat.format(historyValue) : "0";
    }

    public Integer getCoinNum() {
        return ValueUtils.safeInt(this.coinNum);
    }

    public String getContent() {
        return ValueUtils.safeString(this.content);
    }

    public Long getCreateAt() {
        return ValueUtils.safeLong(this.createAt);
    }

    /**
     * shopVersion and status are returned as stored, so callers see null when the JSON lacked
     * those keys.
     */
    public Short getShopVersion() {
        return shopVersion;
    }

    public Short getStatus() {
        return status;
    }

    public String getTitle() {
        return ValueUtils.safeString(this.title);
    }


}
