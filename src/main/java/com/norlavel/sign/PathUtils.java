package com.norlavel.sign;

/**
 * File path helpers.
 */
class PathUtils {
    /** The last segment of a path, for example "Camera" for "/sdcard/DCIM/Camera". */
    static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
