package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a StickerItem from a parcel; newArray serves typed arrays.
 */
class StickerItemCreator implements Parcelable.Creator<StickerItem> {
    @Override
    public StickerItem createFromParcel(Parcel parcel) {
        return new StickerItem(parcel);
    }

    @Override
    public StickerItem[] newArray(int size) {
        return new StickerItem[size];
    }
}
