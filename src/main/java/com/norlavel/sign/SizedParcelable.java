/*
 * Adds a pixel width and height to ParcelableBase; they are written after the base fields and read
 * back in the same order.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class SizedParcelable extends ParcelableBase {
    private final int widthPx;
    private final int heightPx;

    SizedParcelable(int target, byte state, int widthPx, int heightPx) {
        super(target, state);
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.widthPx);
        dest.writeInt(this.heightPx);
    }

    /**
     * Must read the base fields first and then width and height, mirroring writeToParcel; a change
     * to either order must be made in the other.
     */
    SizedParcelable(Parcel in){
        super(in);
        widthPx = in.readInt();
        heightPx = in.readInt();
    }
}
