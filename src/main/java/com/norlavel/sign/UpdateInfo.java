/*
 * Holds an app update description, annotated for Gson with JSON keys equal to the field names, and
 * moves it between components as a Parcelable. The getters expose the download link, content,
 * title, type, private update date and force flag. versionCode and versionName are stored and
 * parcelled but have no getters here.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {

    @SerializedName("updateType")
    @Expose
    private short updateType;
    @SerializedName("versionCode")
    @Expose
    private int versionCode;
    @SerializedName("versionName")
    @Expose
    private String versionName;
    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;
    @SerializedName("updateContent")
    @Expose
    private String updateContent;
    @SerializedName("updateTitle")
    @Expose
    private String updateTitle;
    @SerializedName("privateUpdateDate")
    @Expose
    private String privateUpdateDate;
    @SerializedName("forceUpdate")
    @Expose
    private boolean forceUpdate;

    /**
     * Leaves every field at its Java default: 0, null or false.
     */
    public UpdateInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The short is written as an int, and the Parcel constructor narrows it back with a cast.
        dest.writeInt(this.updateType);
        dest.writeInt(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.updateContent);
        dest.writeString(this.updateTitle);
        // The boolean travels as one byte, 1 or 0. It is written before privateUpdateDate, out of
        // field order, so the Parcel constructor must read in exactly this sequence.
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.privateUpdateDate);
    }

    protected UpdateInfo(Parcel in) {
        this.updateType = (short) in.readInt();
        this.versionCode = in.readInt();
        this.versionName = in.readString();
        this.downloadUrl = in.readString();
        this.updateContent = in.readString();
        this.updateTitle = in.readString();
        // Any nonzero byte reads as true.
        this.forceUpdate = in.readByte() != 0;
        this.privateUpdateDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPrivateUpdateDate() {
        return privateUpdateDate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public short getUpdateType() {
        return updateType;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo(in);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
