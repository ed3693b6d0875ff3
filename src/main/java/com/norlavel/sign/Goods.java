package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the VIP or coin shop: its price in cents, the coins it gives, its tag (for example
 * the recommended item) and the ad id bought with it.
 */
public class Goods {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price")
    @Expose
    private int price;

    @SerializedName("coin")
    @Expose
    private Integer coin;

    @SerializedName("tag")
    @Expose
    private String tag;

    @SerializedName("adId")
    @Expose
    private String adId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The price in cents. */
    public int getPrice() {
        return price;
    }

    public int getPriceCents() {
        return price;
    }

    public Integer getCoin() {
        return coin;
    }

    /** The coins this item gives; 0 when none. */
    public int getCoinCount() {
        return coin == null ? 0 : coin;
    }

    public String getTag() {
        return tag;
    }

    public String getAdId() {
        return adId;
    }
}
