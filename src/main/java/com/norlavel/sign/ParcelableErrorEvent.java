/*
 * Extends ToggledParcelItem with a long timestamp and a Throwable cause written to a Parcel.
 * Fields are written after the superclass data and read back in the same order.
 */
package com.norlavel.sign;

import android.os.Parcel;

/**
 * Parcelable item carrying a long value and a throwable.
 */
public class ParcelableErrorEvent extends ToggledParcelItem {
    private final Throwable cause;
    private final long timestamp;

    ParcelableErrorEvent(int resourceId, byte objectType, long timestamp, Throwable exception) {
        super(resourceId, objectType);
        this.timestamp = timestamp;
        this.cause = exception;
    }

    /**
     * The long is written before the Serializable cause, and the Parcel constructor reads them in
     * that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.timestamp);
        dest.writeSerializable(this.cause);
    }

    ParcelableErrorEvent(Parcel in) {
        super(in);
        timestamp = in.readLong();
        cause = (Throwable) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
