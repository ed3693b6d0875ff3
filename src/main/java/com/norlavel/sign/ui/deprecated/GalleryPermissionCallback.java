/*
 * Receives the storage permission result for the request FeatureClickListener makes below R. When
 * granted it opens the image picker with the same arguments as the R-and-later path, including
 * 1001, so the result reaches PuzzleActivity. When denied it shows an error that the system album
 * can't be accessed.
 */
package com.norlavel.sign.ui.deprecated;

import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.PermissionListener;
import com.norlavel.sign.imagepicker.ImageSelectorActivity;

import java.util.List;

 class GalleryPermissionCallback implements PermissionListener {
     final FeatureClickListener parent;

     @Override
     public void onPermissionGranted() {
         ImageSelectorActivity.startPickerSimple(this.parent.activity, 2, 9, 1001);
     }

     @Override
     public void onPermissionDenied(List<String> deniedPermissions) {
         ErrorLogger.showError(this.parent.activity, "无法访问系统相册");
     }

     GalleryPermissionCallback(FeatureClickListener parent) {
         this.parent = parent;
     }
 }
