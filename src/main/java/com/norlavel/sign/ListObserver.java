/*
 * Handles the result of a sign-item list request for a CategoryListFragment. A successful response
 * is shown unless the observer is silent, and it is always cached as JSON under the given
 * preferences key. An unsuccessful response is ignored, and a stream error notifies the fragment's
 * listener if one is set.
 */
package com.norlavel.sign;

import java.util.List;

class ListObserver extends rx.Subscriber<ApiResponse<List<SignItem>>> {
    final CategoryListFragment owner;
    final boolean silent;
    final String key;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if(owner.listener != null){
            owner.listener.onLoadFailed();
        }
    }

    @Override
    public void onNext(ApiResponse<List<SignItem>> response) {
        if (ApiResponse.isSuccessful(owner.getContext(), response)) {
            // Silent mode refreshes only the cache and leaves the list that is currently on screen
            // untouched.
            if (!silent) {
                owner.showItems(response.getData());
            }
            String recommendListCache = GsonHolder.get().toJson(response.getData());
            Preferences.putString(owner.getContext(), key, recommendListCache);

        }
    }

    ListObserver(CategoryListFragment owner, boolean silent, String key) {
        this.owner = owner;
        this.silent = silent;
        this.key = key;
    }
}
