/*
 * Starts the camera once the eraser's camera permission is granted. It points fragment.tempFile at
 * a new cache file, shares that file through a FileProvider URI as the capture output, and starts
 * the capture for a result under REQUEST_CAMERA. A denial only shows a toast.
 */
package com.norlavel.sign;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

/**
 * Camera permission for the eraser: once granted, a photo is taken into the eraser's temp file,
 * which is then cropped like a picked image.
 */
class CameraPermissionListener implements PermissionListener {
    static final int REQUEST_CAMERA = 2;
    final EraserFragment fragment;

    CameraPermissionListener(EraserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        // A detached fragment has no context, and the requireContext calls below would throw, so
        // return quietly instead.
        if (fragment.getContext() == null) {
            return;
        }
        // The millisecond stamp gives each capture its own file name.
        fragment.tempFile = new File(fragment.requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", fragment.tempFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
        ToastUtil.show(fragment.getContext(), "未获得相机权限，无法拍照");
    }
}
