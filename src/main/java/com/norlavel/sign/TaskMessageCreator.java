package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back a TaskMessage in the layout TaskMessage.writeToParcel writes: the reused flag byte,
 * the code byte, then the message id. A reused message comes back as a ToggledParcelItem.
 */
final class TaskMessageCreator implements Parcelable.Creator<TaskMessage> {
    @Override
    public TaskMessage createFromParcel(Parcel in) {
        boolean reused = in.readByte() == 1;
        byte code = in.readByte();
        TaskMessage message = reused ? new ToggledParcelItem(in) : new TaskMessage(in);
        message.reused = reused;
        message.code = code;
        return message;
    }

    @Override
    public TaskMessage[] newArray(int size) {
        return new TaskMessage[size];
    }
}
