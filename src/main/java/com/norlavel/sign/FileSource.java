/*
 * Single-method interface for anything that can supply a File.
 */
package com.norlavel.sign;

import java.io.File;

public interface FileSource {
    File getFile();
}
