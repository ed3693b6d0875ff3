/*
 * Base for saved view state that carries a parent Parcelable. EMPTY_STATE marks the absence of
 * parent state. In memory that absence is held as null, and in a parcel it is written as null. The
 * parcel constructor turns a null back into EMPTY_STATE.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public abstract class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

    public static final SavedState EMPTY_STATE = new DefaultWrapper();

    private final Parcelable superState;

    SavedState() {
        this.superState = null;
    }

    protected SavedState(Parcelable superState) {
        // Callers must pass EMPTY_STATE rather than null when there is no parent state; the marker
        // is then stored as null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    protected SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A state written with no parent reads back as EMPTY_STATE, not null.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

}
