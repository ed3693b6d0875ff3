package com.norlavel.sign;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.norlavel.sign.view.crop.CropResult;

import java.io.File;

/**
 * Starts the system crop screen for an image (request code 203) and reads its result back.
 */
public class CropHelper {
    public static final int REQUEST_CROP = 203;
    /**
     * Output of the last started crop; the system crop screen writes there and may return no data.
     */
    private static Uri lastOutput;
    /** The same output as the crop screen sees it, through the app's FileProvider. */
    private static Uri lastSharedOutput;

    /**
     * Opens the crop screen for source, writing a PNG into the app cache. A missing crop screen is
     * logged and nothing starts.
     */
    public static void start(Fragment fragment, Uri source) {
        Intent intent = cropIntent(fragment.requireContext(), source);
        try {
            fragment.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            LogUtil.logThrowable(e);
        }
    }

    public static void start(Activity activity, Uri source) {
        Intent intent = cropIntent(activity, source);
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            LogUtil.logThrowable(e);
        }
    }

    private static Intent cropIntent(Context context, Uri source) {
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        lastOutput = Uri.fromFile(out);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        // The crop screen writes through the app's FileProvider, which the clip grants it.
        lastSharedOutput = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, lastSharedOutput);
        intent.setClipData(ClipData.newRawUri(null, lastSharedOutput));
        intent.putExtra("outputFormat", "PNG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * The crop result carried by data: its Uri when it has one, else the output of the last start,
     * as a file address also when data hands back the shared output.
     */
    public static CropResult getActivityResult(Intent data) {
        Uri uri = data != null && data.getData() != null ? data.getData() : lastOutput;
        if (uri != null && uri.equals(lastSharedOutput)) {
            uri = lastOutput;
        }
        if (uri == null) {
            return new CropResult(null, new IllegalStateException("no crop output"));
        }
        return new CropResult(uri, null);
    }
}
