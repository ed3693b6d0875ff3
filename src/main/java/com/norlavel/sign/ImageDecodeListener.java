/*
 * Partial-image listener that keeps a reference to a Glide header-decoded listener. It returns
 * false, so ImageDecoder aborts with an exception instead of producing a partially decoded image.
 */
package com.norlavel.sign;

import android.graphics.ImageDecoder;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

class ImageDecodeListener implements ImageDecoder.OnPartialImageListener {
    final DefaultOnHeaderDecodedListener decoder;

    ImageDecodeListener(DefaultOnHeaderDecodedListener owner) {
        decoder = owner;
    }

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
