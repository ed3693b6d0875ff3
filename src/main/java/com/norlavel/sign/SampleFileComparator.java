package com.norlavel.sign;

import java.io.File;
import java.util.Comparator;

/**
 * Orders sample files newest first by modification time.
 */
class SampleFileComparator implements Comparator<File> {
    final StyleListFragment fragment;

    SampleFileComparator(StyleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
