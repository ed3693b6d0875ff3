/*
 * Extends ParcelableBase with a boolean flag and an int count. writeToParcel appends them after
 * the base data, and the Parcel constructor reads them back in that same order.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class FlaggedParcelable extends ParcelableBase {

    private boolean flag;

    private int count;

    FlaggedParcelable(int type, byte b, boolean z, int i) {
        super(type, b);
        flag = z;
        count = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isFlagged() {
        return flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(flag ? (byte) 1 : (byte) 0);
        parcel.writeInt(count);
    }

    FlaggedParcelable(Parcel parcel) {
        super(parcel);
        boolean z = true;
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        if (parcel.readByte() == 0) {
            z = false;
        }
        flag = z;
        count = parcel.readInt();
    }

}
