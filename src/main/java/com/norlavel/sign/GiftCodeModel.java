package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gift code of the user, as the gift code list shows it.
 */
public class GiftCodeModel {
    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
