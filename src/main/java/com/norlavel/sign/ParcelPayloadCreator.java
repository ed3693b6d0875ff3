/*
 * Creator that rebuilds ParcelPayload through its Parcel constructor and allocates a typed
 * ParcelPayload array of the requested size.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelPayloadCreator implements Parcelable.Creator<ParcelPayload> {
    ParcelPayloadCreator() {
    }

    @Override
    public ParcelPayload createFromParcel(Parcel parcel) {
        return new ParcelPayload(parcel);
    }

    @Override
    public ParcelPayload[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
