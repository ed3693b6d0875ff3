package com.norlavel.sign;

import java.io.File;

/**
 * Disk cache that {@link DiskLruCacheEntry} belongs to: each entry keeps {@link #valueCount} files
 * for its key inside {@link #directory}.
 */
final class DiskLruCache {
    /** Folder that holds the clean and dirty files of every entry. */
    final File directory;
    /** Number of values (files) stored for each key. */
    final int valueCount;

    DiskLruCache(File directory, int valueCount) {
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Edits the values of one entry; an entry has at most one editor at a time.
     */
    final class Editor {
        final DiskLruCacheEntry entry;

        Editor(DiskLruCacheEntry entry) {
            this.entry = entry;
        }
    }
}
