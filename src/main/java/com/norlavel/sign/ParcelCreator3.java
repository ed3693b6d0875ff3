/*
 * Parcelable creator for InkParams that delegates reading to InkParams.CREATOR and makes arrays of
 * n null slots.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelCreator3 implements Parcelable.Creator<InkParams> {
  @Override
  public InkParams createFromParcel(Parcel parcel) {
    return InkParams.CREATOR.createFromParcel(parcel);
  }

  @Override
  public InkParams[] newArray(int n) {
    return new InkParams[n];
  }
}
