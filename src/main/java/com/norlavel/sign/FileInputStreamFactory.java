/*
 * Glide FileOpener for InputStream data. It opens a File as a FileInputStream and closes the
 * stream when Glide calls close. open throws FileNotFoundException when the file cannot be opened.
 */
package com.norlavel.sign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.model.FileLoader.FileOpener;

class FileInputStreamFactory implements FileOpener<InputStream> {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public InputStream open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
