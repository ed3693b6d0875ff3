package com.norlavel.sign;

/**
 * A DataEncoder for ResourceHolder values that also reports the EncodeMode chosen for given
 * options.
 */
public interface ResultProvider<T> extends DataEncoder<ResourceHolder<T>> {

    EncodeMode toResult(DecodeOptions decodeOptions);
}
