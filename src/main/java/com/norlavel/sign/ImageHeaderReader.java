/*
 * Abstracts an image source that reports its format and orientation from the header, decodes a
 * Bitmap with the given options, and can be closed.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import com.bumptech.glide.load.ImageHeaderParser;

interface ImageHeaderReader {
    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    void close();
}
