package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for InkPoint2, reading through its Parcel constructor.
 */
class InkPoint2Creator implements Parcelable.Creator<InkPoint2> {
    @Override
    public InkPoint2 createFromParcel(Parcel in) {
        return new InkPoint2(in);
    }

    @Override
    public InkPoint2[] newArray(int size) {
        return new InkPoint2[size];
    }
}
