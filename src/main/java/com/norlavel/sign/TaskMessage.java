/*
 * Parcelable message carrying an int id, a status code byte and a reused flag, created through
 * TaskMessageCreator.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskMessage implements Parcelable {
    public static final Parcelable.Creator<TaskMessage> CREATOR = new TaskMessageCreator();
    protected byte code;
    private final int messageId;
    protected boolean reused;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMessageId() {
        return this.messageId;
    }

    TaskMessage(int i, byte b) {
        this.messageId = i;
        this.code = b;
    }

    /**
     * Throws on every call and never returns; the message includes messageId and code.
     */
    public boolean throwIfNoReuse() {
        throw new IllegalStateException(String.format("No reused downloaded file' in this message %d %d", Integer.valueOf(this.messageId), Byte.valueOf(this.code)));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes reused as one byte, 1 for true and 0 for false, then the code byte, then
        // messageId.
        parcel.writeByte(this.reused ? (byte) 1 : 0);
        parcel.writeByte(this.code);
        parcel.writeInt(this.messageId);
    }

    public byte getCode() {
        return this.code;
    }

    TaskMessage(Parcel parcel) {
        this.messageId = parcel.readInt();
    }
}
