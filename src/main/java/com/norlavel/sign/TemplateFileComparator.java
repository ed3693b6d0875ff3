package com.norlavel.sign;

import java.io.File;
import java.util.Comparator;

/**
 * Orders template and sample files newest first by modification time.
 */
class TemplateFileComparator implements Comparator<File> {
    TemplateFileComparator(StyleListFragment fragment) {
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
