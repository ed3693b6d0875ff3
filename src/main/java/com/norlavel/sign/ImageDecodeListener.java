package com.norlavel.sign;

import android.graphics.ImageDecoder;

/**
 * Handles partial decode errors for the owning task.
 */
class ImageDecodeListener implements ImageDecoder.OnPartialImageListener {
    final ImageDecodeTask decoder;

    ImageDecodeListener(ImageDecodeTask owner) {
        decoder = owner;
    }

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        // False makes the decoder throw instead of keeping a partial image.
        return false;
    }
}
