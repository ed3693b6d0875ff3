/*
 * Concrete TimeRangeParcelable whose two package-private constructors pass everything straight to
 * the superclass.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class SignInfoParcel extends TimeRangeParcelable {

    SignInfoParcel(int i, byte b, long j, long j2) {
        super(i, b, j, j2);
    }

    SignInfoParcel(Parcel parcel) {
        super(parcel);
    }
}
