/*
 * Parcelable error message that adds an int code and a Serializable Throwable cause to
 * ParcelableBase.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class ParcelableError extends ParcelableBase {
    private final int code;
    private final Throwable cause;

    @Override
    public int describeContents() {
        return 0;
    }

    ParcelableError(int i, byte b, int code, Throwable cause) {
        super(i, b);
        this.code = code;
        this.cause = cause;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the base fields, in the same order the Parcel constructor reads them back:
        // code, then cause.
        parcel.writeInt(this.code);
        parcel.writeSerializable(this.cause);
    }

    ParcelableError(Parcel parcel) {
        super(parcel);
        this.code = parcel.readInt();
        // The cast holds when the parcel was written by writeToParcel, which stores a Throwable in
        // this position.
        this.cause = (Throwable) parcel.readSerializable();
    }
}
