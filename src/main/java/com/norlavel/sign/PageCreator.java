/*
 * Parcelable creator that rebuilds PageState from a Parcel and allocates PageState arrays of the
 * requested size.
 */
package com.norlavel.sign;

import android.os.Parcel;

class PageCreator implements android.os.Parcelable.Creator<PageState> {
    @Override
    public PageState createFromParcel(Parcel parcel) {
        return new PageState(parcel);
    }

    @Override
    public PageState[] newArray(int size) {
        return new PageState[size];
    }

}
