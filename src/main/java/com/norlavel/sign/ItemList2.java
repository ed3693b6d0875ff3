/*
 * Parcelable holder for a list of MetadataRequest items that Gson fills from a JSON field named
 * list. writeToParcel writes the list, and the Parcel constructor reads it back into a new
 * ArrayList. CREATOR is an ItemList2Creator.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ItemList2 implements Parcelable {
    public static final Creator<ItemList2> CREATOR = new ItemList2Creator();
    @SerializedName("list")
    @Expose
    private List<MetadataRequest> items;

    public ItemList2() {

    }

    protected ItemList2(Parcel in) {
        // A new list is created first because readList appends into an existing list.
        items = new ArrayList<>();
        in.readList(items,MetadataRequest.class.getClassLoader());
    }

    public List<MetadataRequest> getItems() {
        return items;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(items);
    }
}
