/*
 * Parcelable record that adds an enabled flag, a timestamp, a title and a key to the fields
 * ToggledParcelItem already writes.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class SignParcelable extends ToggledParcelItem {
    private final boolean enabled;
    private final long timestamp;
    private final String title;
    private final String key;

    SignParcelable(int index, byte flags, boolean enabled, long timestamp, String title, String key) {
        super(index, flags);
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.title = title;
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here must match the Parcel constructor exactly, with superclass fields
        // first, because Parcel data is read back by position.
        super.writeToParcel(out, flags);
        // The boolean travels as one byte, 1 or 0; the reader treats any non-zero byte as true.
        out.writeByte((byte) (this.enabled ? 1 : 0));
        out.writeLong(this.timestamp);
        out.writeString(this.title);
        out.writeString(this.key);
    }

    SignParcelable(Parcel in) {
        super(in);
        this.enabled = in.readByte() != 0;
        this.timestamp = in.readLong();
        this.title = in.readString();
        this.key = in.readString();
    }
}
