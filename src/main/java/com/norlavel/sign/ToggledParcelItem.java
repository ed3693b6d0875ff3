/*
 * TaskMessage subtype whose direct constructor marks the item reused, while the Parcel constructor
 * leaves that state to TaskMessage.
 */
package com.norlavel.sign;

import android.os.Parcel;

public class ToggledParcelItem extends TaskMessage {
    ToggledParcelItem(int action, byte length) {
        super(action, length);
        reused = true;
    }

    ToggledParcelItem(Parcel in) {
        super(in);
    }
}
