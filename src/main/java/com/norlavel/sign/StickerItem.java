/*
 * Holds one sticker record mapped by Gson from nine JSON keys, including price, market type,
 * category and icon URL, and moves it through a Parcel via CREATOR. Getters exist for coinPrice,
 * content, iconUrl, id and title, and each passes its field through a ValueUtils normalizer.
 * weight, marketType, stickerCategoryId and updateAt have no getters in this class and travel only
 * through JSON and parcels.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class StickerItem implements Parcelable {

    public static final Creator<StickerItem> CREATOR = new StickerItemCreator();

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("weight")
    @Expose
    private Short weight;

    @SerializedName("coinPrice")
    @Expose
    private Integer coinPrice;

    @SerializedName("marketType")
    @Expose
    private Short marketType;

    @SerializedName("stickerCategoryId")
    @Expose
    private Integer stickerCategoryId;

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    @SerializedName("updateAt")
    @Expose
    private Long updateAt;

    /**
     * Gson uses this no-argument constructor when it builds instances from JSON.
     */
    public StickerItem() {
    }

    public int describeContents() {
        return 0;
    }

    public Integer getCoinPrice() {
        return ValueUtils.normalizeInt(this.coinPrice);
    }

    public String getContent() {
        return ValueUtils.normalizeString(this.content);
    }

    public String getIconUrl() {
        return ValueUtils.normalizeString(this.iconUrl);
    }

    public Integer getId() {
        return ValueUtils.normalizeInt(this.id);
    }

    public String getTitle() {
        return ValueUtils.normalizeString(this.title);
    }

    /**
     * Writes in the order id, title, content, weight, coinPrice, marketType, stickerCategoryId,
     * iconUrl, updateAt. Parcel keeps no field names, so the constructor must read in this order,
     * and any new field goes into the same position in both methods.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeValue(this.weight);
        parcel.writeValue(this.coinPrice);
        parcel.writeValue(this.marketType);
        parcel.writeValue(this.stickerCategoryId);
        parcel.writeString(this.iconUrl);
        parcel.writeValue(this.updateAt);
    }

    /**
     * Strings come back with readString and boxed numbers with readValue, matching how each was
     * written, so null numbers stay null.
     */
    protected StickerItem(Parcel parcel) {
        this.id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.weight = (Short) parcel.readValue(Short.class.getClassLoader());
        this.coinPrice = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.marketType = (Short) parcel.readValue(Short.class.getClassLoader());
        this.stickerCategoryId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.iconUrl = parcel.readString();
        this.updateAt = (Long) parcel.readValue(Long.class.getClassLoader());
    }
}
