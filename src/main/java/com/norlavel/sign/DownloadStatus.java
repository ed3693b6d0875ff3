package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a sticker set is being downloaded.
 */
public class DownloadStatus {
    @SerializedName("downloading")
    @Expose
    private boolean downloading;

    public boolean isDownloading() {
        return downloading;
    }
}
