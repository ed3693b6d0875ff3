package com.norlavel.sign.view.crop;

import android.net.Uri;

/**
 * Outcome of a crop request (request code 203): the cropped image's Uri on success, or the error
 * that stopped it.
 */
public class CropResult {
    private final Uri uri;
    private final Exception error;

    public CropResult(Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }

    public Uri getUri() {
        return uri;
    }

    public Exception getError() {
        return error;
    }
}
