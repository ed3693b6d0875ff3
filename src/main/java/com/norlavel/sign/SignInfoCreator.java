package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for SignInfo, reading through its Parcel constructor.
 */
class SignInfoCreator implements Parcelable.Creator<SignInfo> {
    @Override
    public SignInfo createFromParcel(Parcel in) {
        return new SignInfo(in);
    }

    @Override
    public SignInfo[] newArray(int size) {
        return new SignInfo[size];
    }
}
