/*
 * Rx source that produces one SignData for a MetadataRequest. A cached object file is read first.
 * The network is used only when the cache is missing, holds another type, or has no items. In that
 * case the metadata is fetched synchronously, converted to SignData and written back to the cache
 * file. It always emits exactly one value, possibly null, then completes.
 */
package com.norlavel.sign;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import retrofit2.Response;

public class MetadataOnSubscribe implements rx.Observable.OnSubscribe<SignData> {
    final Context context;
    final MetadataRequest request;

    @Override
    public void call(rx.Subscriber<? super SignData> subscriber) {
        // The cache file is keyed by sign name and style id, with the id converted to a String.
        File faceFile = BitmapSaver.getSignMetadataFile(this.context, request.getSignName(), request.getStyleId() + "");
        SignData face = null;
        Object cache = ObjectFileIo.readObjectFile(faceFile);
        if (cache != null && cache instanceof SignData) {
            face = (SignData) cache;
        }
        // A cached object with an empty item list counts as a miss, so the next call tries the
        // network again.
        if (null == face || null == face.items || face.items.size() == 0) {
            try {
                // execute blocks the calling thread. An IOException is logged, not emitted as an
                // error, and whatever face already holds is sent on.
                Response<ApiResponse<SignMetadata>> response = ApiClientHolder.getApi().fetchSignMetadata(request.getToken(), request.getSignName(), request.getStyleId(), request.getSignType()).execute();
                if (response != null && response.body() != null) {
                    if (response.body().getData() != null) {
                        SignMetadata data = response.body().getData();
                        if (null != data) {
                            face = SignBitmapFactory.createSignData(context, request.getSignName(), request.getStyleId() + "", data.getContent(), 1.0F, true);
                            ObjectFileIo.writeObjectFile(faceFile, face);
                        }
                    }
                }
            } catch (IOException e) {
                LogUtils.logException(e);
            }
        }
        // Null reaches onNext when neither the cache nor the fetch produced a value.
        subscriber.onNext(face);
        subscriber.onCompleted();
    }

    public MetadataOnSubscribe(Context context, MetadataRequest request) {
        this.context = context;
        this.request = request;
    }
}
