/*
 * Wraps a platform InputContentInfo as a ClipSource, either adopting an existing one or building
 * one from a content Uri, description and link Uri. Every getter and releasePermission passes
 * straight through to that single wrapped object.
 */
package com.norlavel.sign;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * {@link ClipSource} backed by the platform's InputContentInfo (API 25 and up).
 */
final class ContentInfoApi31 implements ClipSource {
    private final InputContentInfo info;

    /**
     * The argument must be an InputContentInfo, or the cast throws ClassCastException.
     */
    ContentInfoApi31(Object info) {
        this.info = (InputContentInfo) info;
    }

    ContentInfoApi31(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Object getPayload() {
        // Gives the wrapped platform object itself, which the one-argument constructor accepts
        // back.
        return info;
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public void releasePermission() {
        info.releasePermission();
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }
}
