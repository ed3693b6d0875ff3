/*
 * Restores a SavedState from a parcel and returns only the shared EMPTY_STATE. The one-argument
 * form delegates with a null class loader.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {

   @Override
   public SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
      // The stored super state must be null; any non-null value aborts with IllegalStateException.
      if (parcel.readParcelable(loader) != null) {
         throw new IllegalStateException("superState must be null");
      }
      return SavedState.EMPTY_STATE;
   }

   @Override
   public SavedState createFromParcel(Parcel parcel) {
      return createFromParcel(parcel, null);
   }

   @Override
   public SavedState[] newArray(int size) {
      return new SavedState[size];
   }

   SavedStateCreator(){}
}
