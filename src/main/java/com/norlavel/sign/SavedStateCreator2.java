/*
 * Parcelable creator that rebuilds a SavedState from a Parcel. It passes the given class loader,
 * or null when the one-argument form is called, and it allocates SavedState arrays of the
 * requested size.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator2 implements Parcelable.ClassLoaderCreator<SavedState> {

  @Override
  public SavedState createFromParcel(Parcel in) {
    return new SavedState(in, null);
  }

  @Override
  public SavedState createFromParcel(Parcel in, ClassLoader loader) {
    return new SavedState(in, loader);
  }

  @Override
  public SavedState[] newArray(int size) {
    return new SavedState[size];
  }
}
