package com.norlavel.sign;

/**
 * Makes a string safe to use as a file name.
 */
public final class FileNameUtil {
    private FileNameUtil() {
    }

    /** Replaces characters not allowed in file names with '_'. */
    public static String toFileName(String name) {
        return name.trim().replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }
}
