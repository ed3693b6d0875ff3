/*
 * Receives the shop goods list and, on success, stores it as JSON under the HTTP_CACHE_SHOP
 * preference key. The fromCache flag decides whether the activity also gets the list.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.Goods;
import com.norlavel.sign.GsonHolder;
import com.norlavel.sign.Preferences;

import java.util.List;

class MultVipBuyObserver extends rx.Subscriber<ApiResponse<List<Goods>>> {

    final boolean fromCache;
    final MultVipBuyActivity activity;

    @Override
    public void onNext(ApiResponse<List<Goods>> response) {
        if (ApiResponse.isSuccess(activity, response)) {
            // When fromCache is true the list is only written back to the cache and not passed to
            // the activity.
            if (!fromCache) {
                activity.onProductsLoaded(response.getData());
            }
            String data = GsonHolder.get().toJson(response.getData());
            Preferences.putString(activity, "HTTP_CACHE_SHOP", data);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    MultVipBuyObserver(MultVipBuyActivity activity, boolean fromCache) {
        this.activity = activity;
        this.fromCache = fromCache;
    }
}
