package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a sign design is complete, as the server checked it.
 */
public class SignCheckResult {
    @SerializedName("complete")
    @Expose
    private boolean complete;

    public boolean isComplete() {
        return complete;
    }
}
