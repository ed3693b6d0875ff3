package com.norlavel.sign;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * A Encoder for Resource values that also reports the EncodeStrategy chosen for given
 * options.
 */
public interface ResultProvider<T> extends Encoder<Resource<T>> {

    EncodeStrategy getEncodeStrategy(Options decodeOptions);
}
