/*
 * Holds one sign record mapped by Gson from the JSON keys id, title, content, weight and updateAt,
 * and moves it through a Parcel via CREATOR. The getters for id and title pass the raw fields
 * through ValueUtils instead of returning them directly.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInfo implements Parcelable {

    public static final Creator<SignInfo> CREATOR = new SignInfoCreator();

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

    @SerializedName("updateAt")
    @Expose
    private Long updateAt;

    /**
     * Gson uses this no-argument constructor when it builds instances from JSON.
     */
    public SignInfo() {
    }

    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return ValueUtils.normalizeInt(this.id);
    }

    public String getTitle() {
        return ValueUtils.normalizeString(this.title);
    }

    /**
     * Field order here must match the Parcel constructor exactly. writeValue is used for the boxed
     * numbers so that a null field survives the round trip, which writeInt could not carry.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeValue(this.weight);
        parcel.writeValue(this.updateAt);
    }

    protected SignInfo(Parcel parcel) {
        // Reads back in write order, casting each readValue result to the boxed type written in
        // that slot.
        this.id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.weight = (Short) parcel.readValue(Short.class.getClassLoader());
        this.updateAt = (Long) parcel.readValue(Long.class.getClassLoader());
    }
}
