/*
 * Describes one border image: an asset path, whether the image may be recolored with a color
 * filter, and a tint color. Instances can be written to and rebuilt from a Parcel, field by field
 * in a fixed order. The Gson annotations let the same three fields be read from or written to JSON
 * under their own names. getDefaultBorders builds the stock list anew on each call, while DEFAULT
 * is one shared, mutable static instance that is filled in once when the class loads.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Border implements Parcelable {
    /**
     * Creator that Parcel-based code uses to rebuild Border objects.
     */
    public static final Creator<Border> CREATOR = new BorderCreator();
    /**
     * Shared default, neither final nor immutable; its fields are set in the static block below,
     * which runs after this initializer because static initializers run in text order.
     */
    public static Border DEFAULT = new Border();
    @SerializedName("resourceName")
    @Expose
    private String resourceName;
    @SerializedName("canColorFilter")
    @Expose
    private boolean canColorFilter;
    @SerializedName("tintColor")
    @Expose
    private int tintColor;

    public Border() {}

    /**
     * Each call returns a fresh list, so callers may change it freely. Entry 0 has a null resource
     * name and false color filtering; the other 50 entries each give an asset path and whether
     * that border may be recolored.
     */
    public static List<Border> getDefaultBorders() {
        List<Border> list = new ArrayList<>();
        list.add(new Border());
        list.add(new Border("border/border_20.9.png", true));
        list.add(new Border("border/border_21.9.png", true));
        list.add(new Border("border/border_161.9.png", false));
        list.add(new Border("border/border_173.9.png", true));
        list.add(new Border("border/border_174.9.png", true));
        list.add(new Border("border/border_155.9.png", false));
        list.add(new Border("border/border_168.9.png", false));
        list.add(new Border("border/border_162.9.png", true));
        list.add(new Border("border/border_153.9.png", false));
        list.add(new Border("border/border_139.9.png", true));
        list.add(new Border("border/border_140.9.png", true));
        list.add(new Border("border/border_132.9.png", false));
        list.add(new Border("border/border_125.9.png", true));
        list.add(new Border("border/border_171.9.png", true));
        list.add(new Border("border/border_157.9.png", true));
        list.add(new Border("border/border_158.9.png", true));
        list.add(new Border("border/border_159.9.png", true));
        list.add(new Border("border/border_129.9.png", true));
        list.add(new Border("border/border_16.9.png", true));
        list.add(new Border("border/border_15.9.png", false));
        list.add(new Border("border/border_14.9.png", true));
        list.add(new Border("border/border_12.9.png", true));
        list.add(new Border("border/border_11.9.png", true));
        list.add(new Border("border/border_2.9.png", true));
        list.add(new Border("border/border_1.9.png", true));
        list.add(new Border("border/border_22.9.png", false));
        list.add(new Border("border/border_23.9.png", true));
        list.add(new Border("border/border_24.9.png", false));
        list.add(new Border("border/border_25.9.png", false));
        list.add(new Border("border/border_26.9.png", true));
        list.add(new Border("border/border_28.9.png", false));
        list.add(new Border("border/border_29.9.png", false));
        list.add(new Border("border/border_100.9.png", true));
        list.add(new Border("border/border_101.9.png", false));
        list.add(new Border("border/border_102.9.png", true));
        list.add(new Border("border/border_103.9.png", true));
        list.add(new Border("border/border_104.9.png", true));
        list.add(new Border("border/border_105.9.png", true));
        list.add(new Border("border/border_106.9.png", false));
        list.add(new Border("border/border_107.9.png", false));
        list.add(new Border("border/border_108.9.png", false));
        list.add(new Border("border/border_110.9.png", true));
        list.add(new Border("border/border_111.9.png", false));
        list.add(new Border("border/border_112.9.png", true));
        list.add(new Border("border/border_113.9.png", true));
        list.add(new Border("border/border_114.9.png", false));
        list.add(new Border("border/border_115.9.png", true));
        list.add(new Border("border/border_116.9.png", true));
        list.add(new Border("border/border_117.9.png", true));
        list.add(new Border("border/border_118.9.png", false));
        return list;
    }

    static {
        // Runs once at class load; DEFAULT's name has no folder or file extension, unlike the
        // paths in getDefaultBorders.
        DEFAULT.setCanColorFilter(true);
        DEFAULT.setResourceName("border_np_139");
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor: the string, then the boolean as one byte (1 or
        // 0), then the tint int; any mismatch would read wrong values.
        parcel.writeString(this.resourceName);
        parcel.writeByte((byte)(this.canColorFilter ? 1 : 0));
        parcel.writeInt(this.tintColor);
    }

    /**
     * Leaves tintColor at 0.
     */
    public Border(String resourceName, boolean canColorFilter) {
        this.resourceName = resourceName;
        this.canColorFilter = canColorFilter;
    }

    protected Border(Parcel parcel) {
        this.resourceName = parcel.readString();
        // Any nonzero byte reads as true, mirroring the 1 or 0 written by writeToParcel.
        this.canColorFilter = parcel.readByte() != 0;
        this.tintColor = parcel.readInt();
    }

    public String getResourceName() {
        return this.resourceName;
    }

    public int getTintColor() {
        return this.tintColor;
    }

    public boolean isCanColorFilter() {
        return this.canColorFilter;
    }

    public void setCanColorFilter(boolean canColorFilter) {
        this.canColorFilter = canColorFilter;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }
}
