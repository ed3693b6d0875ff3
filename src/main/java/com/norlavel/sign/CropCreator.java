/*
 * Parcelable creator that rebuilds UpdateInfo from a Parcel and allocates UpdateInfo arrays of the
 * requested length.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class CropCreator implements Parcelable.Creator<UpdateInfo> {
    @Override
    public UpdateInfo createFromParcel(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    @Override
    public UpdateInfo[] newArray(int i) {
        return new UpdateInfo[i];
    }
}
