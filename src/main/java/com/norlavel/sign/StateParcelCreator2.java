/*
 * Parcelable creator for ParcelState: createFromParcel calls ParcelState's Parcel constructor, and
 * newArray returns an array of nulls of the requested size.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class StateParcelCreator2 implements Parcelable.Creator<ParcelState> {
  @Override
  public ParcelState createFromParcel(Parcel parcel) {
    return new ParcelState(parcel);
  }

  @Override
  public ParcelState[] newArray(int size) {
    return new ParcelState[size];
  }
}
