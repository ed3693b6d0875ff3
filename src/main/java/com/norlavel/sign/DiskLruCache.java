package com.norlavel.sign;

import java.io.File;

/**
 * Disk cache that {@link DiskLruCacheEntry} belongs to: each entry keeps {@link #valueCount} files
 * for its key inside {@link #directory}.
 */
final class DiskLruCache {
    /** Folder that holds the clean and dirty files of every entry. */
    File directory;
    /** Number of values (files) stored for each key. */
    int valueCount;

    /**
     * Edits the values of one entry; an entry has at most one editor at a time.
     */
    final class Editor {
    }
}
