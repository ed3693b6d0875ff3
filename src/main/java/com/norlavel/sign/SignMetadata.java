package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The stroke data of one sign name in one style; content is the stroke JSON.
 */
public class SignMetadata {
    @SerializedName("content")
    @Expose
    private String content;

    public String getContent() {
        return content;
    }
}
