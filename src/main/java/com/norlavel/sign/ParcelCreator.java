/*
 * A Parcelable creator that builds each ParcelRecord from the parcel through its constructor and
 * allocates arrays of the requested size.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator<ParcelRecord> {

   @Override
   public ParcelRecord createFromParcel(Parcel in) {
      return  new ParcelRecord(in);
   }

   @Override
   public ParcelRecord[] newArray(int size) {
      return new ParcelRecord[size];
   }
   
   ParcelCreator(){}
 }
