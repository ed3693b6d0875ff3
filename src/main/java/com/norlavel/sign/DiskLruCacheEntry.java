/*
 * Per-key record of a disk LRU cache: for each of the owner's valueCount values it keeps a byte
 * length, a committed file and a temporary file in the owner's directory. Lengths move between
 * journal text and the array through setLengths and getLengths. readable, currentEditor and
 * sequenceNumber are not touched here.
 */
package com.norlavel.sign;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

final class DiskLruCacheEntry {
    final DiskLruCache owner;
    final String key;
    final long[] lengths;
    File[] cleanFiles;
    File[] dirtyFiles;
    boolean readable;
    DiskLruCache.Editor currentEditor;
    long sequenceNumber;

    /**
     * Needs exactly valueCount numeric strings, else an IOException quoting them is raised;
     * lengths parsed before a bad entry stay written. Example: {"12", "34"} sets 12 and 34.
     */
    final void setLengths(String[] strings) throws IOException {
        if (strings.length != this.owner.valueCount) {
            throw this.invalidLengthsException(strings);
        } else {
            try {
                for(int i = 0; i < strings.length; ++i) {
                    this.lengths[i] = Long.parseLong(strings[i]);
                }

            } catch (NumberFormatException e) {
                throw this.invalidLengthsException(strings);
            }
        }
    }

    /**
     * Each length gets a leading space, so {12, 34} yields " 12 34".
     */
    public String getLengths() {
        StringBuilder builder = new StringBuilder();
        for (long length : this.lengths) {
            builder.append(' ').append(length);
        }

        return builder.toString();
    }

    DiskLruCacheEntry(DiskLruCache lruCache, String key) {
        this.owner = lruCache;
        this.key = key;
        this.lengths = new long[lruCache.valueCount];
        this.cleanFiles = new File[lruCache.valueCount];
        this.dirtyFiles = new File[lruCache.valueCount];
        // Names are key, dot, index, plus .tmp for the temporary file: key abc, index 0 gives
        // abc.0 and abc.0.tmp. setLength trims back to the prefix for the next index.
        StringBuilder fileName = new StringBuilder(key).append('.');
        int prefixLength = fileName.length();

        for(int i = 0; i < lruCache.valueCount; ++i) {
            fileName.append(i);
            this.cleanFiles[i] = new File(lruCache.directory, fileName.toString());
            fileName.append(".tmp");
            this.dirtyFiles[i] = new File(lruCache.directory, fileName.toString());
            fileName.setLength(prefixLength);
        }

    }

    private IOException invalidLengthsException(String[] strings) throws IOException {
        throw new IOException("unexpected journal line: " + Arrays.toString(strings));
    }

    public File getCleanFile(int index) {
        return this.cleanFiles[index];
    }

    public File getDirtyFile(int index) {
        return this.dirtyFiles[index];
    }
}
