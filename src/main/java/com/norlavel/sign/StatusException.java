/*
 * A parcelable error that adds one int, code2, to ParcelableError. writeToParcel writes it after
 * the parent's fields, and the Parcel constructor reads it after them, so the order must match.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class StatusException extends ParcelableError {
    private final int code2;

    StatusException(int id, byte status, int code, Throwable cause, int code2) {
        super(id, status, code, cause);
        this.code2 = code2;
    }

    @Override // com.norlavel.sign.ParcelableError, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.code2);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    StatusException(Parcel parcel) {
        super(parcel);
        this.code2 = parcel.readInt();
    }
}
