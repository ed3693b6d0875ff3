package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for TextLabel, reading through its Parcel constructor.
 */
class TextLabelCreator implements Parcelable.Creator<TextLabel> {
    @Override
    public TextLabel createFromParcel(Parcel in) {
        return new TextLabel(in);
    }

    @Override
    public TextLabel[] newArray(int size) {
        return new TextLabel[size];
    }
}
