package com.norlavel.sign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Picks a photo from the gallery and continues the pick: a gallery or camera result is handed on
 * to the crop screen.
 */
public class PhotoPicker {
    public static final int REQUEST_PICK = 1;

    /**
     * Opens the gallery; the result comes back to activity with REQUEST_PICK.
     */
    public static void pick(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Opens the gallery; the result comes back to fragment with REQUEST_PICK.
     */
    public static void pick(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Same as the fragment version, for a result delivered to an activity.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, File photoFile, Activity activity) {
        Uri source = pickedUri(requestCode, resultCode, data, photoFile);
        if (source != null) {
            CropHelper.start(activity, source);
        }
    }

    /**
     * Crop results (203) are left to the caller. For any other successful result the picked
     * image's Uri is cropped, or else the camera's photo file when it was written.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, File photoFile, Fragment fragment) {
        Uri source = pickedUri(requestCode, resultCode, data, photoFile);
        if (source != null) {
            CropHelper.start(fragment, source);
        }
    }

    private static Uri pickedUri(int requestCode, int resultCode, Intent data, File photoFile) {
        if (requestCode == CropHelper.REQUEST_CROP || resultCode != Activity.RESULT_OK) {
            return null;
        }
        Uri source = data != null ? data.getData() : null;
        if (source == null && photoFile != null && photoFile.exists()) {
            source = Uri.fromFile(photoFile);
        }
        return source;
    }
}
