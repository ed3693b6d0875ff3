/*
 * Describes clipboard-style content: its description, payload, link and content URIs, and
 * permission release.
 */
package com.norlavel.sign;

import android.content.ClipDescription;
import android.net.Uri;

interface ClipSource {

    ClipDescription getDescription();

    Object getPayload();

    Uri getLinkUri();

    void releasePermission();

    Uri getContentUri();
}
