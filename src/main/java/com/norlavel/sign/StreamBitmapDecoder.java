/*
 * Decodes a Bitmap from an InputStream by handing a wrapped stream to Glide's Downsampler, which
 * also decides through handles whether a source is accepted. The source is buffered with a
 * RecyclableBufferedInputStream backed by arrayPool unless it already is one. It is then wrapped
 * in an ExceptionPassthroughInputStream and a MarkEnforcingInputStream before decoding.
 * StreamDecodeCallbacks receives both the buffered and the exception streams.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

/**
 * Decodes {@link Bitmap}s from {@link InputStream}s.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  private final Downsampler downsampler;
  private final ArrayPool arrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool arrayPool) {
    this.downsampler = downsampler;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(InputStream source, Options options) {
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      InputStream source, int width, int height, Options options)
      throws IOException {

    final RecyclableBufferedInputStream bufferedStream;
    final boolean ownsBufferedStream;
    // A caller's buffered stream is reused rather than wrapped again, and ownsBufferedStream
    // records that the caller keeps responsibility for releasing it.
    if (source instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(source, arrayPool);
      ownsBufferedStream = true;
    }

    // Keeps exceptions thrown while reading so they can be reported after decoding.
    final ExceptionPassthroughInputStream exceptionStream = ExceptionPassthroughInputStream.obtain(bufferedStream);

    try {
      // MarkEnforcingInputStream keeps reads after mark() within the mark's read limit, so the
      // Downsampler can reset and read the header again.
      return downsampler.decode(
          new MarkEnforcingInputStream(exceptionStream), width, height, options,
          new StreamDecodeCallbacks(bufferedStream, exceptionStream));
    } finally {
      // Runs whether decoding returns or throws, so the exception wrapper is always released
      // before the optional buffered-stream release.
      exceptionStream.release();
      // Only a stream created here is released here.
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

}
