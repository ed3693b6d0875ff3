/*
 * Parcelable creator that rebuilds a ParcelState through its Parcel constructor and allocates
 * ParcelState arrays of the requested size.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class StateCreator implements Parcelable.Creator<ParcelState> {

    @Override
    public ParcelState createFromParcel(Parcel in) {
        return new ParcelState(in);
    }

    @Override
    public ParcelState[] newArray(int size) {
        return new ParcelState[size];
    }
}
