/*
 * Glide file opener that yields a ParcelFileDescriptor for a file and closes it when Glide is
 * done.
 */
package com.norlavel.sign;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.model.FileLoader.FileOpener;

class ParcelFileDescriptorOpener implements FileOpener<ParcelFileDescriptor> {
    ParcelFileDescriptorOpener() {
    }
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public ParcelFileDescriptor open(File file) throws FileNotFoundException {
        // A missing file surfaces as FileNotFoundException from this call.
        return ParcelFileDescriptor.open(file, 268435456);
    }
}
