package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a DrawStyle from a parcel; newArray serves typed arrays.
 */
class DrawStyleCreator implements Parcelable.Creator<DrawStyle> {
    @Override
    public DrawStyle createFromParcel(Parcel parcel) {
        return new DrawStyle(parcel);
    }

    @Override
    public DrawStyle[] newArray(int size) {
        return new DrawStyle[size];
    }
}
