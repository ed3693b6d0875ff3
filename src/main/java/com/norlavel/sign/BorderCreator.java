package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Border from a parcel; newArray serves typed arrays.
 */
class BorderCreator implements Parcelable.Creator<Border> {
    @Override
    public Border createFromParcel(Parcel parcel) {
        return new Border(parcel);
    }

    @Override
    public Border[] newArray(int size) {
        return new Border[size];
    }
}
