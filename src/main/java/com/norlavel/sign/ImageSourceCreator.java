package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：ImageDescriptor 的 Parcelable.Creator
 * <p>
 *
 */

class ImageSourceCreator implements Parcelable.Creator<ImageDescriptor> {
    /**
     * Reads through the ImageDescriptor parcel constructor; newArray returns nulls of the
     * requested size.
     */
    @Override
    public ImageDescriptor createFromParcel(Parcel parcel) {
        return new ImageDescriptor(parcel);
    }

    @Override
    public ImageDescriptor[] newArray(int i) {
        return new ImageDescriptor[i];
    }
}
