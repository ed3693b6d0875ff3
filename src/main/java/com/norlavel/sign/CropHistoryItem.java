package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One split of a crop grid: type 0 splits a cell by one line (direction 0 horizontal, 1
 * vertical), type 1 by a cross and type 2 into rows and columns.
 */
public class CropHistoryItem implements Parcelable {
    public static final Creator<CropHistoryItem> CREATOR = new Creator<CropHistoryItem>() {
        @Override
        public CropHistoryItem createFromParcel(Parcel in) {
            return new CropHistoryItem(in);
        }

        @Override
        public CropHistoryItem[] newArray(int size) {
            return new CropHistoryItem[size];
        }
    };
    public int type;
    public int direction;
    public int cellIndex;
    public int rowCount;
    public int columnCount;

    public CropHistoryItem() {
    }

    protected CropHistoryItem(Parcel in) {
        type = in.readInt();
        direction = in.readInt();
        cellIndex = in.readInt();
        rowCount = in.readInt();
        columnCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(direction);
        dest.writeInt(cellIndex);
        dest.writeInt(rowCount);
        dest.writeInt(columnCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
