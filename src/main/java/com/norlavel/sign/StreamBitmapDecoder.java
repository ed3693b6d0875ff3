package com.norlavel.sign;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link Bitmap}s from {@link InputStream}s.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  private final BitmapDownsampler downsampler;
  private final ByteArrayPool arrayPool;

  public StreamBitmapDecoder(BitmapDownsampler downsampler, ByteArrayPool arrayPool) {
    this.downsampler = downsampler;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(InputStream source, DecodeOptions options) {
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      InputStream source, int width, int height, DecodeOptions options)
      throws IOException {

    final RecyclableBufferedStream bufferedStream;
    final boolean ownsBufferedStream;
    // An already buffered stream is reused rather than wrapped again. The caller keeps ownership
    // and releases it.
    if (source instanceof RecyclableBufferedStream) {
      bufferedStream = (RecyclableBufferedStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedStream(source, arrayPool);
      ownsBufferedStream = true;
    }

    // Keeps exceptions thrown while reading so they can be reported after decoding.
    final ExceptionCapturingStream exceptionStream = ExceptionCapturingStream.obtain(bufferedStream);

    // The downsampler reads through the exception-capturing stream, and the callbacks get the
    // buffered stream and the captured errors.
    try {
      return downsampler.decode(
          new MarkLimitedStream(exceptionStream), width, height, options,
          new StreamDecodeCallbacks(bufferedStream, exceptionStream));
    } finally {
      // This runs whether decode returns or throws, so pooled buffers are always returned.
      exceptionStream.release();
      // Only a stream created here is released here.
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

}
