/*
 * Passes one preview item through a Parcel. The Parcel constructor reads type and then path, in
 * the same order that writeToParcel writes them.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One media item to preview: type 1 is an image, type 2 a video, and the local path or URL.
 */
public class ImagePreviewData implements Parcelable {
    private final int type;
    private final String path;

    public ImagePreviewData(int type, String path) {
        this.type = type;
        this.path = path;
    }

    protected ImagePreviewData(Parcel in) {
        // The read order must match writeToParcel, since a Parcel has no field names; if the two
        // were swapped, readInt would consume the path's bytes.
        type = in.readInt();
        path = in.readString();
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<ImagePreviewData> CREATOR = new Creator<ImagePreviewData>() {
        @Override
        public ImagePreviewData createFromParcel(Parcel in) {
            return new ImagePreviewData(in);
        }

        @Override
        public ImagePreviewData[] newArray(int size) {
            return new ImagePreviewData[size];
        }
    };
}
