package com.norlavel.sign;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * {@link ClipSource} that only holds its values, for API levels without InputContentInfo; there is
 * no platform object and no permission to release.
 */
final class ContentInfoApi21 implements ClipSource {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;

    ContentInfoApi21(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Object getPayload() {
        return null;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    @Override
    public void releasePermission() {
    }

    @Override
    public Uri getContentUri() {
        return contentUri;
    }
}
