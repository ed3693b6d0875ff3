/*
 * Reads and writes a whole file as UTF-8 text, reporting failure as null or false after logging
 * the exception.
 */
package com.norlavel.sign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes whole UTF-8 text files.
 */
public final class TextStore {
    private TextStore() {
    }

    /** The file's text, or null when it is missing or unreadable. */
    public static String read(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the length seen before reading; the loop stops at end of
            // stream, so a file that shrank meanwhile decodes only the bytes read.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                // One read may return fewer bytes than asked, so reading repeats from off until
                // the buffer is full or -1 is returned.
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.logThrowable(e);
            return null;
        }
    }

    /** Writes the text, creating parent folders; a null text writes nothing. */
    public static boolean write(File file, String text) {
        if (text == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the folder still does not exist, opening the
            // stream throws and write returns false.
            parent.mkdirs();
        }
        // FileOutputStream replaces any earlier content of the file.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtil.logThrowable(e);
            return false;
        }
    }
}
