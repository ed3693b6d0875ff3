package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ItemList2, reading through its Parcel constructor.
 */
class ItemList2Creator implements Parcelable.Creator<ItemList2> {
    @Override
    public ItemList2 createFromParcel(Parcel in) {
        return new ItemList2(in);
    }

    @Override
    public ItemList2[] newArray(int size) {
        return new ItemList2[size];
    }
}
