/*
 * Stores a named anchor point as X and Y percentages, and carries it through Android parcels, Gson
 * JSON and clone. The parcel constructor reads the fields in the same order that writeToParcel
 * writes them: name, then X, then Y. The selected flag is transient. Gson skips transient fields
 * by default and the parcel never writes it, so clone is the only one of the three that carries it
 * over.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class HandAnchor implements Parcelable, Cloneable {
    @SerializedName("handName")
    @Expose
    private String handName;
    @SerializedName("anchorPercentX")
    @Expose
    private float anchorPercentX;
    @SerializedName("anchorPercentY")
    @Expose
    private float anchorPercentY;
    @SerializedName("isSelected")
    @Expose
    public transient boolean selected;

    @Override
    public HandAnchor clone() {
        try {
            // Object.clone makes a shallow field copy; the name String is immutable, so the copy
            // can share it.
            return (HandAnchor) super.clone();
        } catch (CloneNotSupportedException e) {
            LogUtil.logThrowable(e);
        }
        // Reached only if cloning fails, and that cannot happen while the class implements
        // Cloneable.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(handName);

        dest.writeFloat(anchorPercentX);
        dest.writeFloat(anchorPercentY);
    }


    public HandAnchor(String handName, float anchorPercentX, float anchorPercentY) {
        this.handName = handName;

        this.anchorPercentX = anchorPercentX;
        this.anchorPercentY = anchorPercentY;
    }


    public HandAnchor() {

    }

    protected HandAnchor(Parcel in) {
        this.handName = in.readString();

        this.anchorPercentX = in.readFloat();
        this.anchorPercentY = in.readFloat();
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<HandAnchor> CREATOR = new HandAnchorCreator();



    @Override
    public int describeContents() {
        return 0;
    }

    public float getAnchorPercentX() {
        return anchorPercentX;
    }

    public float getAnchorPercentY() {
        return anchorPercentY;
    }


    public String getHandName() {
        return handName;
    }

    public void setAnchorPercentX(float anchorPercentX) {
        this.anchorPercentX = anchorPercentX;
    }

    public void setAnchorPercentY(float anchorPercentY) {
        this.anchorPercentY = anchorPercentY;
    }

    public void setHandName(String handName) {
        this.handName = handName;
    }
}
