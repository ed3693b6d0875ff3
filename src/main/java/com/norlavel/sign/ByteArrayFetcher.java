package com.norlavel.sign;

class ByteArrayFetcher<Data> implements ResourceFetcher<Data> {
  private final byte[] data;
  private final ByteDecoder<Data> decoder;

  ByteArrayFetcher(byte[] data, ByteDecoder<Data> decoder) {
    this.data = data;
    this.decoder = decoder;
  }

  @Override
  public void loadData( LoadPriority priority, FetchCallback<? super Data> callback) {
    // Decoding runs synchronously inside loadData. That is why cancel has nothing to stop and
    // cleanup nothing to release.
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
  public DataOrigin getDataOrigin() {
    return DataOrigin.LOCAL;
  }

  @Override
  public Class<Data> getDataClass() {
    return decoder.getDataClass();
  }
}
