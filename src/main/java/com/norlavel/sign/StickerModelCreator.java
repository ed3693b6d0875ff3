/*
 * Parcelable creator that rebuilds a StickerModel through its Parcel constructor and allocates
 * arrays of the requested size.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class StickerModelCreator implements Parcelable.Creator<StickerModel> {
    @Override
    public StickerModel createFromParcel(Parcel parcel) {
        return new StickerModel(parcel);
    }

    @Override
    public StickerModel[] newArray(int size) {
        return new StickerModel[size];
    }
}
