package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for HandAnchor, reading through its Parcel constructor.
 */
class HandAnchorCreator implements Parcelable.Creator<HandAnchor> {
    @Override
    public HandAnchor createFromParcel(Parcel in) {
        return new HandAnchor(in);
    }

    @Override
    public HandAnchor[] newArray(int size) {
        return new HandAnchor[size];
    }
}
