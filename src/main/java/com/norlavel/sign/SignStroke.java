/*
 * Carries one signature stroke as a single string that can travel in an Android Parcel.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：签名笔画
 * <p>
 */

public class SignStroke implements Parcelable {

    /**
     * 笔画信息
     */
    public String Stroke;

    public SignStroke(String s) {
        this.Stroke = s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel holds only this string, which the Parcel constructor reads back, so a null
        // Stroke comes back as null.
        parcel.writeString(this.Stroke);
    }

    protected SignStroke(Parcel in) {
        this.Stroke = in.readString();
    }

    public static final Creator<SignStroke> CREATOR = new SignStrokeCreator();

    /**
     * Leaves Stroke null.
     */
    public SignStroke() {
    }

    @Override
    public String toString() {
        return "SignStroke{" +
                "Stroke='" + Stroke + '\'' +
                '}';
    }
}
