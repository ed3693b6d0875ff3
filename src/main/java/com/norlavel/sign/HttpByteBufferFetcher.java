package com.norlavel.sign;

import com.v5qm.app.at.BoxDec;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Downloads bytes from the URL in urlProvider, passes them through BoxDec.c and delivers them as a
 * ByteBuffer.
 */
public class HttpByteBufferFetcher implements DataFetcher<ByteBuffer> {

    private TextHolder urlProvider;

    HttpClient httpClient;

    public HttpByteBufferFetcher(TextHolder urlProvider){
        this.urlProvider = urlProvider;
        httpClient = new HttpClient();
    }
    @Override
    public void loadData(Priority priority, final DataCallback<? super ByteBuffer> callback) {
        // execute() blocks the calling thread until the response arrives.
        Request request = new RequestBuilder().url(urlProvider.getText()).build();
        InputStream in = null;
        try {
            in = httpClient.newCall(request).execute().body()
                    .byteStream();
            byte[] bytes = StreamUtils.readAllBytes(in);
            ByteBuffer buffer = ByteBuffer.wrap(BoxDec.c(0L,bytes));
            callback.onDataReady(buffer);
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }finally {
            // The stream is closed whether or not the read succeeded.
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
        return DataSource.REMOTE;
    }
}
