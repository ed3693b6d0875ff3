package com.norlavel.sign;

import android.os.Parcel;

/**
 * Base of the task messages that are not reused (reused stays false, unlike ToggledParcelItem);
 * FlaggedParcelable, SizedParcelable and ParcelableError add their fields after TaskMessage's.
 */
public class ParcelableBase extends TaskMessage {

    ParcelableBase(int messageId, byte code) {
        super(messageId, code);
    }

    ParcelableBase(Parcel parcel) {
        super(parcel);
    }

    /**
     * Only a message that carries the flag answers; the base one throws like TaskMessage.
     */
    public boolean isFlagged() {
        return throwIfNoReuse();
    }
}
