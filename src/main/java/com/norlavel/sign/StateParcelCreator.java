/*
 * Rebuilds ActionEvent instances from a Parcel through ActionEvent's Parcel constructor and
 * allocates typed arrays of them for bulk unparceling.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

class StateParcelCreator implements Parcelable.Creator<ActionEvent> {


    @Override
    public ActionEvent createFromParcel(Parcel source) {
        return new ActionEvent(source);
    }

    @Override
    public ActionEvent[] newArray(int size) {
        return new ActionEvent[size];
    }
}
