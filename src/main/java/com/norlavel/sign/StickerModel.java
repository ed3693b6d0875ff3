/*
 * Holds an ink sticker's colour, editable flag and Transform, and carries them through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: colour, editable as one byte,
 * then the uniform scale.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Editable state of an ink sticker: its colour, whether it may be moved and scaled, and its
 * uniform scale kept in a Transform.
 */
public class StickerModel implements Parcelable {
    public static final Creator<StickerModel> CREATOR = new StickerModelCreator();
    private ColorValue color;
    private boolean editable = true;
    private final Transform transform = new Transform();

    public StickerModel() {
    }

    /**
     * Reads in the order writeToParcel wrote. Of the transform, only the uniform scale comes back;
     * the rest stays as the new Transform was built.
     */
    protected StickerModel(Parcel in) {
        color = in.readParcelable(ColorValue.class.getClassLoader());
        editable = in.readByte() != 0;
        transform.setUniformScale(in.readFloat());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(color, flags);
        dest.writeByte((byte) (editable ? 1 : 0));
        dest.writeFloat(transform.getUniformScale());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setColor(ColorValue color) {
        this.color = color;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Returns the live Transform rather than a copy, so changes made by callers change this model.
     */
    public Transform getTransform() {
        return transform;
    }
}
