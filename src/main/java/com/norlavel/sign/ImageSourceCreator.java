package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：ImageSource 的 Parcelable.Creator
 * <p>
 *
 */

class ImageSourceCreator implements Parcelable.Creator<ImageSource> {
    /**
     * Reads through the ImageSource parcel constructor; newArray returns nulls of the
     * requested size.
     */
    @Override
    public ImageSource createFromParcel(Parcel parcel) {
        return new ImageSource(parcel);
    }

    @Override
    public ImageSource[] newArray(int i) {
        return new ImageSource[i];
    }
}
