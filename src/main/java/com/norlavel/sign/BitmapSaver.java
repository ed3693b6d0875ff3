package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files and folders of the app: every folder lies under the app's external files dir (internal
 * files dir when there is none) and is created on demand. Saved images go to the "save" folder
 * and are announced to the media scanner.
 */
public class BitmapSaver {
    private static File baseDir(Context context) {
        File base = context.getExternalFilesDir(null);
        return base != null ? base : context.getFilesDir();
    }

    private static File dir(Context context, String name) {
        File dir = new File(baseDir(context), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Creates all folders up front. */
    public static void init(Context context) {
        getSaveDir(context);
        getSignDir(context);
        getTemplateDir(context);
        getSampleDir(context);
        getOutputDir(context);
        getVideoDir(context);
    }

    /** Images and videos the user saved. */
    public static File getSaveDir(Context context) {
        return dir(context, "save");
    }

    public static File getSaveDirectory(Context context) {
        return getSaveDir(context);
    }

    /** The user's rendered signatures. */
    public static File getSignDir(Context context) {
        return dir(context, "sign");
    }

    public static File getTemplateDir(Context context) {
        return dir(context, "template");
    }

    public static File getSampleDir(Context context) {
        return dir(context, "sample");
    }

    /** Exported videos before they are shared or saved. */
    public static File getOutputDir(Context context) {
        return dir(context, "output");
    }

    /** A fresh folder for the frames of one export; delete it when done. */
    public static File getFrameDir(Context context) {
        return dir(context, "frames" + File.separator + System.currentTimeMillis());
    }

    /** Rendered animation videos. */
    public static File getVideoDir(Context context) {
        return dir(context, "video");
    }

    /** The cached image of one signature version. */
    public static File getFile(Context context, Object id, Object timestamp) {
        return new File(getSignDir(context), id + "_" + timestamp + ".png");
    }

    /** The cached metadata of a signature name in one style. */
    public static File getSignMetadataFile(Context context, String signName, String styleId) {
        return new File(dir(context, "meta"), Integer.toHexString((signName + "_" + styleId).hashCode()) + ".dat");
    }

    /**
     * Writes the bitmap as a PNG into the save folder and announces it. Gives the file's path, or
     * null when the bitmap is null or the write fails.
     */
    public static String save(Bitmap bitmap, Context context) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File file = new File(getSaveDir(context), "sign_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ErrorLogger.log(e);
            return null;
        }
        notifyMediaScanner(context, file);
        return file.getAbsolutePath();
    }

    public static String saveToFile(Bitmap bitmap, Context context) {
        return save(bitmap, context);
    }

    public static String saveBitmap(Bitmap bitmap, Context context) {
        return save(bitmap, context);
    }

    /**
     * Copies the file into the save folder (unless it is there already) and announces it. Gives
     * the saved path, or null when the copy fails.
     */
    public static String saveToGallery(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        File dest = file;
        if (!getSaveDir(context).equals(file.getParentFile())) {
            dest = new File(getSaveDir(context), file.getName());
            if (!copyFile(file.getAbsolutePath(), dest.getAbsolutePath())) {
                return null;
            }
        }
        notifyMediaScanner(context, dest);
        return dest.getAbsolutePath();
    }

    public static void saveFile(Context context, File file) {
        saveToGallery(context, file);
    }

    public static void notifyMediaScanner(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /** Copies source to dest, creating dest's folder. Gives false when the copy fails. */
    public static boolean copyFile(String source, String dest) {
        File destFile = new File(dest);
        if (destFile.getParentFile() != null) {
            destFile.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /** Deletes a file, or a folder with everything in it; null is ignored. */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
