/*
 * Parcelable creator that rebuilds ItemData from a Parcel and allocates ItemData arrays of the
 * requested length.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class ColorCreator implements Parcelable.Creator<ItemData> {
    @Override
    public ItemData createFromParcel(Parcel parcel) {
        return new ItemData(parcel);
    }

    @Override
    public ItemData[] newArray(int i) {
        return new ItemData[i];
    }
}
