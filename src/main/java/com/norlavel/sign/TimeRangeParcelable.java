/*
 * Parcelable item that adds start and end times, both in longs, to the pay type and tag handled by
 * its parent class.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class TimeRangeParcelable extends ToggledParcelItem {
	private final long startTime;
	private final long endTime;

	TimeRangeParcelable(int payType, byte tag, long paidTime, long expiresTime) {
		super(payType, tag);
		startTime = paidTime;
		endTime = expiresTime;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parcel constructor reads fields in this same order: parent fields, then start, then
		// end. Both orders must change together.
		super.writeToParcel(dest, flags);
		dest.writeLong(startTime);
		dest.writeLong(endTime);
	}

	TimeRangeParcelable(Parcel in) {
		super(in);
		startTime = in.readLong();
		endTime = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
