/*
 * Scans the device's MediaStore images into an AlbumStore held by a lazily created shared
 * instance. loadAllImages queries every external image newest first and drops rows that fail the
 * ImageFilterConfig checks or whose file is gone. Each remaining image goes into one aggregate
 * album and into an album for its parent folder. loadAlbums hands cached albums to the callback at
 * once, then always runs an Rx pipeline with ActivityPermissionAction and NotifyOnNextSubscriber.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * 图片扫描
 */
public class GalleryImageScanner {

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each creating one.
     */
    public static GalleryImageScanner getInstance() {
        if (null == instance) {
            synchronized (GalleryImageScanner.class) {
                if (null == instance) {
                    instance = new GalleryImageScanner();
                }
            }
        }
        return instance;
    }

    public static GalleryImageScanner instance;


    /**
     * Null until the first loadAllImages call. loadAlbums treats any non-null value as already
     * loaded.
     */
    AlbumStore albums;

    private GalleryImageScanner() {
    }


    final void loadAllImages(Activity context) {

        // Assigned before the query runs. Even when the query returns no cursor, the field holds
        // an empty, non-null store afterwards.
        albums = new AlbumStore();

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        // Sorting by DATE_TAKEN descending means each album receives its images newest first.
        Cursor mCursor = mContentResolver.query(mImageUri,
                new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT,
                        MediaStore.Images.Media.SIZE
                },
                null,
                null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");

        if (null == mCursor) {
            return;
        }
        try {
        if (mCursor.moveToFirst()) {
            albums.clear();
            // Column indices are resolved once, outside the row loop.
            int dataIndex = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int displayNameIndex = mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int dateTakenIndex = mCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
            int mineTypeIndex = mCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
            int sizeIndex = mCursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            int widthIndex = mCursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
            int heightIndex = mCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);

            do {
                // 获取图片的路径
                String path = mCursor.getString(dataIndex);
                String fileName = mCursor.getString(displayNameIndex);
                // 获取该图片的拍摄时间
                long dateTaken = mCursor.getLong(dateTakenIndex);
                String mime_type = mCursor.getString(mineTypeIndex);
                long size = mCursor.getInt(sizeIndex);
                // Rows without a path or MIME type are skipped before any check that reads them.
                if (TextUtils.isEmpty(path)
                        || TextUtils.isEmpty(mime_type)) {
                    continue;
                }
                // GIFs are dropped unless showGif is set. Either the path ending in ".gif" or the
                // MIME type "image/gif" counts.
                if (!ImageFilterConfig.showGif && (path.endsWith(".gif") || "image/gif".equalsIgnoreCase(mime_type))) {
                    continue;
                }
                // An image passes only if its size, width and height each reach their minimum. For
                // example, with minWidth 100, an 80x200 image is dropped.
                if (size < ImageFilterConfig.minSize) {
                    continue;
                }
                int width = mCursor.getInt(widthIndex);
                int height = mCursor.getInt(heightIndex);
                if (width < ImageFilterConfig.minWidth
                        || height < ImageFilterConfig.minHeight) {
                    continue;
                }
                File file = new File(path);
                // Rows whose path no longer exists, or names a directory, are skipped without
                // adding anything.
                if (file.exists() && file.isFile()) {
                    ImageItem item = new ImageItem(fileName, path, dateTaken, width, height, size, mime_type);
                    // The aggregate album is created on the first accepted image, with that
                    // image's path. Every accepted image is then added to it.
                    if (albums.isEmpty()) {
                        albums.addAlbum("所有图片", "", path);
                    }
                    albums.getAlbum("所有图片").addImage(item);
                    File parentFile = new File(path).getParentFile();
                    String aPath = parentFile.getAbsolutePath();
                    String aName = parentFile.getName();
                    // addAlbum runs for every accepted image. The folder album is then fetched by
                    // directory name alone, not by its full path.
                    albums.addAlbum(aName, aPath, path);
                    albums.getAlbum(aName).addImage(item);
                }
            } while (mCursor.moveToNext());
        }
        } finally {
            // The cursor is closed even if reading a row throws.
            mCursor.close();
        }
    }


    /**
     * With albums already loaded, the callback gets them immediately. The pipeline still runs in
     * both cases: ActivityPermissionAction is subscribed on an IO thread and results are observed
     * on MainThreadProvider's scheduler. loadFlag is true only when nothing was cached.
     */
    public void loadAlbums(Activity activity, final ResultCallback callback) {
        boolean loadFlag = false;
        if (null != albums) {
            if (null != callback) {
                callback.onResult(albums);
            }
        } else {
            loadFlag = true;
        }
        rx.Observable.create(new ActivityPermissionAction(this, activity))
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new NotifyOnNextSubscriber(this, loadFlag, callback));

    }
}
