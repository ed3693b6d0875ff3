package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sign template of the template list: its preview image and the value sent on when picked.
 */
public class Packet {
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("value")
    @Expose
    private String value;

    public String getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }
}
