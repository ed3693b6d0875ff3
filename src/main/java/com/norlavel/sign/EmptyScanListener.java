/*
 * Media-scan completion listener that ignores the path and URI it receives.
 */
package com.norlavel.sign;

import android.media.MediaScannerConnection;
import android.net.Uri;

    class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
        EmptyScanListener() {
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }
