/*
 * Parcelable holder for a shape's source type, point and segment lists, offset, count, scale,
 * rotation and alpha. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them. A field added to one must be added to the other at the same position, or every
 * later value is read from the wrong bytes.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 形状数据模型类，可序列化到Parcel
 */
public class ShapeData implements Parcelable {
    public int sourceType;
    public ArrayList<CropHistoryItem> points;
    public ArrayList<ShapeSegment> segments;
    public float offsetX, offsetY;
    public int count;

    public float scaleX, scaleY;
    public float rotation;
    public float alpha;

    protected ShapeData(Parcel in) {
        sourceType = in.readInt();
        points = in.createTypedArrayList(CropHistoryItem.CREATOR);
        segments = in.createTypedArrayList(ShapeSegment.CREATOR);
        offsetX = in.readFloat();
        offsetY = in.readFloat();
        count = in.readInt();
        scaleX = in.readFloat();
        scaleY = in.readFloat();
        rotation = in.readFloat();
        alpha = in.readFloat();
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<ShapeData> CREATOR = new ShapeDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeInt(sourceType);
        dest.writeTypedList(points);
        dest.writeTypedList(segments);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
        dest.writeInt(count);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
        dest.writeFloat(rotation);
        dest.writeFloat(alpha);
    }
}
