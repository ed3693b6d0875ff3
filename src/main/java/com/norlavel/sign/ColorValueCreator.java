package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ColorValue, reading through its Parcel constructor.
 */
class ColorValueCreator implements Parcelable.Creator<ColorValue> {
    @Override
    public ColorValue createFromParcel(Parcel in) {
        return new ColorValue(in);
    }

    @Override
    public ColorValue[] newArray(int size) {
        return new ColorValue[size];
    }
}
