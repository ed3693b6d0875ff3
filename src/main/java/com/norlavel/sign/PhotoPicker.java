package com.norlavel.sign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Continues a photo pick: a gallery or camera result is handed on to the crop screen.
 */
public class PhotoPicker {
    /**
     * Crop results (203) are left to the caller. For any other successful result the picked
     * image's Uri is cropped, or else the camera's photo file when it was written.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, File photoFile, Fragment fragment) {
        if (requestCode == CropHelper.REQUEST_CROP || resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri source = data != null ? data.getData() : null;
        if (source == null && photoFile != null && photoFile.exists()) {
            source = Uri.fromFile(photoFile);
        }
        if (source != null) {
            CropHelper.start(fragment, source);
        }
    }
}
