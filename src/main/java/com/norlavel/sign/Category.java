/*
 * An immutable pair of id and title that can be carried in a Parcel. writeToParcel writes the id
 * and then the title, the Parcel constructor reads them back in that order, and CREATOR uses that
 * constructor to rebuild single instances.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A content category (of articles or stickers): its id and title.
 */
public class Category implements Parcelable {
    private final int id;
    private final String title;

    public Category(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Must read in the same order as writeToParcel, or the id and title would be read from the
     * wrong slots.
     */
    protected Category(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so there are no special content flags.
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
