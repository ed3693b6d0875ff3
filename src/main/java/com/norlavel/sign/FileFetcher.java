/*
 * Glide data fetcher that opens a local file through a FileOpener, hands the result to the
 * callback, and later closes what it opened. loadData keeps the opened data in a field so that
 * cleanup can close it. cancel does nothing, because the open happens directly inside loadData.
 */
package com.norlavel.sign;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.model.FileLoader.FileOpener;

/**
 * Fetches files from local storage using the provided opener.
 *
 * @param <Data> The type of data that can be opened from the {@link java.io.File}.
 */
final class FileFetcher<Data> implements DataFetcher<Data> {
  private final File file;
  private final FileOpener<Data> loader;
  private Data data;

  FileFetcher(File file, FileOpener<Data> loader) {
    this.file = file;
    this.loader = loader;
  }

  @Override
  public void loadData(Priority priority, DataCallback<? super Data> callback) {
    try {
      data = loader.open(file);
      callback.onDataReady(data);
    } catch (FileNotFoundException e) {
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    if (data != null) {
      try {
        // An IOException from close is swallowed, so cleanup never throws it.
        loader.close(data);
      } catch (IOException e) {
      }
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public Class<Data> getDataClass() {
    return loader.getDataClass();
  }

  @Override
  public DataSource getDataSource() {
    // The source is reported as LOCAL because the data comes from a file on the device.
    return DataSource.LOCAL;
  }
}
