/*
 * Rebuilds ParcelableValue objects from a Parcel through their Parcel constructor and creates
 * arrays of the requested size, as Android's Parcelable.Creator contract requires.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelCreator2 implements Parcelable.Creator<ParcelableValue> {
   @Override
   public ParcelableValue createFromParcel(Parcel parcel) {
      return new ParcelableValue(parcel);
   }

   @Override
   public ParcelableValue[] newArray(int size) {
      return new ParcelableValue[size];
   }

}
