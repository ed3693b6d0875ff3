/*
 * Receives the album scan result for ImageSelectorActivity and stores it on the activity, then
 * calls initViews to build the screen. When the picker runs in signature mode, the files in the
 * signature directory are added as an extra album first. A null result shows a toast and finishes
 * the activity, so initViews is not reached.
 */
package com.norlavel.sign.imagepicker;

import com.norlavel.sign.AlbumStore;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ImageItem;
import com.norlavel.sign.ResultCallback;
import com.norlavel.sign.ToastUtil;

import java.io.File;

class AlbumLoadCallback implements ResultCallback {

	final ImageSelectorActivity activity;

	@Override
	public void onResult(final AlbumStore searchResult) {

		if (searchResult == null) {
			ToastUtil.showToast(activity, "系统相册获取失败");
			activity.finish();
			return;
		}
		
		activity.imageSource = searchResult;
		if (activity.isMySign) {
			// Saved signatures are shown as an extra album at index 1
			File myPictureDir = BitmapSaver.getSignDir(activity);
			if (myPictureDir.exists() && myPictureDir.listFiles() != null) {
				searchResult.addAlbum(activity.mySignAlbumName,
						myPictureDir.getAbsolutePath(),
						myPictureDir.getAbsolutePath(), 1);
				// Each file becomes an ImageItem with zero width and height, its file size, its
				// modification time and a fixed .png type.
				for (File path : myPictureDir.listFiles()) {
					final ImageItem imageItem = new ImageItem(path.getName(),
							path.getAbsolutePath(), path.lastModified(), 0, 0,
							path.length(), ".png");
					searchResult
							.getAlbum(activity.mySignAlbumName)
							.addImage(imageItem);
				}
			}
		}
		activity.initViews();
	}

	AlbumLoadCallback(ImageSelectorActivity activity) {
		this.activity = activity;
	}
}
