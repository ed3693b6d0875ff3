/*
 * Exposes SizedParcelable's two constructors, from explicit fields or from a Parcel, and adds
 * nothing else.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class ParcelableEntry extends SizedParcelable {

    ParcelableEntry(int frameCount, byte reference, int width, int height) {
        super(frameCount, reference, width, height);
    }

    ParcelableEntry(Parcel source) {
        super(source);
    }

}
