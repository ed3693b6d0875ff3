/*
 * Rebuilds `SignStroke` objects from a `Parcel` through its `Parcel` constructor, and allocates
 * typed arrays for the Parcelable framework.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class SignStrokeCreator implements Parcelable.Creator<SignStroke> {
    @Override
    public SignStroke createFromParcel(Parcel source) {
        return new SignStroke(source);
    }

    @Override
    public SignStroke[] newArray(int size) {
        return new SignStroke[size];
    }
}
