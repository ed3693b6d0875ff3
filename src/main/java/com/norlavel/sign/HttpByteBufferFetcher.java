/*
 * Glide DataFetcher that downloads the URL given by a TextHolder with a blocking OkHttp call and
 * reads the whole body into memory. It passes the bytes through BoxDec.c and hands the result to
 * Glide wrapped in a ByteBuffer. Failures are logged and reported through onLoadFailed, and the
 * stream is closed in the finally block whenever it was opened.
 */
package com.norlavel.sign;

import com.v5qm.app.at.BoxDec;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpByteBufferFetcher implements DataFetcher<ByteBuffer> {

    private TextHolder urlProvider;

    OkHttpClient httpClient;

    public HttpByteBufferFetcher(TextHolder urlProvider){
        this.urlProvider = urlProvider;
        // Each fetcher builds its own OkHttpClient.
        httpClient = new OkHttpClient();
    }
    @Override
    public void loadData(Priority priority, final DataCallback<? super ByteBuffer> callback) {
        // The URL text is read when loading starts, not at construction.
        Request request = new Request.Builder().url(urlProvider.getText()).build();
        InputStream in = null;
        try {
            in = httpClient.newCall(request).execute().body()
                    .byteStream();
            // The whole response body is read into one byte array before anything is passed on.
            byte[] bytes = StreamUtils.readAllBytes(in);
            ByteBuffer buffer = ByteBuffer.wrap(BoxDec.c(0L,bytes));
            callback.onDataReady(buffer);
        } catch (IOException e) {
            LogUtil.logThrowable(e);
            // Only an IOException reaches this branch, and the callback is then told the load
            // failed.
            callback.onLoadFailed(e);
        }finally {
            if(in!=null){
                try {
                    in.close();
                } catch (IOException e) {
                    LogUtil.logThrowable(e);
                }
            }
        }
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public DataSource getDataSource() {
        // Reported as REMOTE, so Glide treats the data as fetched over the network.
        return DataSource.REMOTE;
    }
}
