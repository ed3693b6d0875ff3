package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for SignRecord, reading through its Parcel constructor.
 */
class SignRecordCreator implements Parcelable.Creator<SignRecord> {
    @Override
    public SignRecord createFromParcel(Parcel in) {
        return new SignRecord(in);
    }

    @Override
    public SignRecord[] newArray(int size) {
        return new SignRecord[size];
    }
}
