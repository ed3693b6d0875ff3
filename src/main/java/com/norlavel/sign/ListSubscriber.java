/*
 * Handles a category list response from an Rx call. On success it shows the items unless silent,
 * and caches them in either case as JSON in Preferences under key. Errors are only logged, and
 * onCompleted does nothing.
 */
package com.norlavel.sign;

import java.util.List;

import rx.Subscriber;

class ListSubscriber extends Subscriber<ApiResponse<List<SignItem>>> {
    final CategoryListFragment presenter;
    final boolean silent;
    final String key;

    @Override
    public void onCompleted() {
    }

    ListSubscriber(CategoryListFragment categoryListFragment, boolean silent, String key) {
        this.presenter = categoryListFragment;
        this.silent = silent;
        this.key = key;
    }

    @Override
    public void onError(Throwable th) {
        LogUtils.logException(th);
    }

    @Override
    public void onNext(ApiResponse<List<SignItem>> apiResponse) {
        // A response that ApiResponse.isSuccess rejects leaves both the screen and the cached
        // value unchanged.
        if (ApiResponse.isSuccess(this.presenter.getContext(), apiResponse)) {
            List<SignItem> list = apiResponse.getData();
            if (!this.silent) {
                this.presenter.showItems(list);
            }
            // A silent call still refreshes the cache, so a later read of key sees the newest
            // list.
            Preferences.save(this.presenter.getContext(), this.key, GsonHolder.getGson().toJson(list));
        }
    }
}
