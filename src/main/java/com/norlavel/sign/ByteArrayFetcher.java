/*
 * Glide data fetcher that decodes an in-memory byte array with a ByteDecoder and hands the result
 * straight to the callback, reporting the data as local.
 */
package com.norlavel.sign;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

class ByteArrayFetcher<Data> implements DataFetcher<Data> {
  private final byte[] data;
  private final ByteDecoder<Data> decoder;

  ByteArrayFetcher(byte[] data, ByteDecoder<Data> decoder) {
    this.data = data;
    this.decoder = decoder;
  }

  @Override
  public void loadData( Priority priority, DataCallback<? super Data> callback) {
    // Decoding runs synchronously on the calling thread. Nothing is held open, which is why
    // cleanup and cancel have nothing to do.
    callback.onDataReady(decoder.decode(data));
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  @Override
  public Class<Data> getDataClass() {
    return decoder.getDataClass();
  }
}
