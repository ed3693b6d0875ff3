package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for SignItem, reading through its Parcel constructor.
 */
class SignItemCreator implements Parcelable.Creator<SignItem> {
    @Override
    public SignItem createFromParcel(Parcel in) {
        return new SignItem(in);
    }

    @Override
    public SignItem[] newArray(int size) {
        return new SignItem[size];
    }
}
