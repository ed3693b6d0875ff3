/*
 * Sign entry that Gson maps from the JSON keys below and that moves between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor handle the fields in the same order, and
 * boxed fields go through writeValue and readValue so null survives the round trip. The getters
 * pass the stored values through ValueDefaults helpers instead of returning the raw fields.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class SignItem implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer signId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("weight")
    @Expose
    private Short weight;

    @SerializedName("marketType")
    @Expose
    private Short marketType;

    @SerializedName("checkEnglish")
    @Expose
    private Boolean checkEnglish;

    @SerializedName("signCategoryId")
    @Expose
    private Integer signCategoryId;

    @SerializedName("signPrice")
    @Expose
    private Integer signPrice;

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    /**
     * Serialized under the JSON key isSelected, and parcelled as one byte, 1 for true and 0 for
     * false.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean selected;

    public SignItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are read back by position, so any change to this order must be mirrored in the
        // Parcel constructor.
        dest.writeValue(this.signId);
        dest.writeString(this.title);
        dest.writeValue(this.weight);
        dest.writeValue(this.marketType);
        dest.writeValue(this.checkEnglish);
        dest.writeValue(this.signCategoryId);
        dest.writeValue(this.signPrice);
        dest.writeString(this.iconUrl);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes, and each cast matches the boxed type
     * written there.
     */
    protected SignItem(Parcel in) {
        this.signId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.weight = (Short) in.readValue(Short.class.getClassLoader());
        this.marketType = (Short) in.readValue(Short.class.getClassLoader());
        this.checkEnglish = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.signCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.signPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iconUrl = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when it rebuilds SignItem objects from a Parcel.
     */
    public static final Parcelable.Creator<SignItem> CREATOR = new SignItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getCheckEnglish() {
        return ValueDefaults.orDefaultBoolean(checkEnglish);
    }

    public String getIconUrl() {
        return ValueDefaults.orDefaultString(iconUrl);
    }

    public Integer getSignId() {
        return ValueDefaults.orDefaultInteger(signId);
    }

    public Integer getSignCategoryId() {
        return ValueDefaults.orDefaultInteger(signCategoryId);
    }

    public Integer getSignPrice() {
        return ValueDefaults.orDefaultInteger(signPrice);
    }

    public String getTitle() {
        return ValueDefaults.orDefaultString(title);
    }

    public boolean isSelected() {
        return selected;
    }
}
