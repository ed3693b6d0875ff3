/*
 * Parcelable creator that rebuilds ParcelData from a Parcel and allocates typed arrays of the
 * requested size.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelDataCreator implements Parcelable.Creator<ParcelData> {
    @Override
    public ParcelData createFromParcel(Parcel source) {
        return new ParcelData(source);
    }

    @Override
    public ParcelData[] newArray(int size) {
        return new ParcelData[size];
    }
}
